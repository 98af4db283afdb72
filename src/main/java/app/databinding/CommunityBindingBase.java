/*
 * Abstract data-binding holder for a community screen. It keeps final references to the app bar,
 * the notice views, the chat and broadcast buttons, the page indicator, the view pager and related
 * views, plus a nullable view model slot. A concrete binding supplies each view through the
 * constructor in one fixed order. This class forwards the binding component, root and
 * observed-field count to ViewDataBinding before it stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.calrifen.live.module.community.vm.CommunityViewModel;
import com.calrifen.live.ui.view.ForegroundNoticeView;
import com.calrifen.live.ui.view.NoticeView;
import com.calrifen.live.ui.view.RedPagerView;
import com.calrifen.live.ui.view.VideoChatMatchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CommunityBindingBase extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView videoChat;
    @NonNull
    public final ForegroundNoticeView foregroundNoticeView;
    @NonNull
    public final ImageView broadcast;
    @NonNull
    public final NoticeView noticeView;
    @NonNull
    public final RelativeLayout noticeLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RedPagerView redPagerView;
    @NonNull
    public final ImageView goToTop;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final VideoChatMatchView videoChatMatchView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Nullable and never assigned here, so any code that reads it must handle null until a view
     * model is stored in it.
     */
    @Nullable
    public CommunityViewModel mViewModel;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Several
     * neighbours share a type (ImageView, LinearLayout, TextView), so a swapped pair still
     * compiles but wires the wrong view.
     */
    public CommunityBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TextView recordDate
        , ImageView videoChat
        , CoordinatorLayout content
        , ForegroundNoticeView foregroundNoticeView
        , ImageView broadcast
        , LinearLayout toolBar
        , NoticeView noticeView
        , RelativeLayout noticeLayout
        , LinearLayout bottomLayout
        , RedPagerView redPagerView
        , ImageView goToTop
        , MagicIndicator mi
        , LinearLayout indicatorParent
        , TextView tvRecord
        , LinearLayout record2
        , VideoChatMatchView videoChatMatchView
        , ViewPager pager
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the layout tracks.
        // Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.videoChat = videoChat;
        this.foregroundNoticeView = foregroundNoticeView;
        this.broadcast = broadcast;
        this.noticeView = noticeView;
        this.noticeLayout = noticeLayout;
        this.bottomLayout = bottomLayout;
        this.redPagerView = redPagerView;
        this.goToTop = goToTop;
        // The indicator arrives as mi and the pager as pager. They are stored as magicIndicator
        // and viewPager.
        this.magicIndicator = mi;
        this.tvRecord = tvRecord;
        this.videoChatMatchView = videoChatMatchView;
        this.viewPager = pager;
    }

}
