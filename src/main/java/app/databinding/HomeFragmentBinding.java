/*
 * Abstract data-binding holder for the home screen container. A subclass constructor hands over
 * the inflated root plus the tab views, notice views, banner, recommendation header and paging
 * container, and each one is stored in a final field. The view model reference is a plain mutable
 * field that starts null and is not set by this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.home.HomeViewPagerViewModel;
import com.calrifen.live.ui.view.AnchorOnlineNoticeView;
import com.calrifen.live.ui.view.HomeTabView;
import com.calrifen.live.ui.view.NoScrollViewPager;
import com.calrifen.live.ui.view.RecommendAnchorTopView;
import com.calrifen.live.ui.view.UserActionNoticeView;
import com.calrifen.live.ui.view.UserOnlineNoticeView;

/**
 * [首页的 容器 ]
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    /** [用户 在线通知] */
    public final UserOnlineNoticeView onlineNotice;
    public final ImageView topBanner;
    /** [主播 头部 推荐 布局] */
    public final RecommendAnchorTopView recommendTop;
    public final HomeTabView tabExtra;
    /** [主播 在线通知] */
    public final AnchorOnlineNoticeView anchorNotice;
    /** [viewPager 首页 容器 ] */
    public final NoScrollViewPager viewPager;
    public final HomeTabView tabHome;
    public final HomeTabView tabMessage;
    public final HomeTabView tabFollow;
    /** [用户 行为 通知] */
    public final UserActionNoticeView actionNotice;
    public HomeViewPagerViewModel mViewModel;

    /**
     * Parameters arrive in layout order, which differs from the field order, so a subclass must
     * pass views in exactly this sequence; swapping two HomeTabView arguments still compiles but
     * wires the wrong tab field.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeTabView tabHome
        , HomeTabView tabFollow
        , HomeTabView tabMessage
        , UserActionNoticeView actionNotice
        , UserOnlineNoticeView onlineNotice
        , ImageView topBanner
        , RecommendAnchorTopView recommendTop
        , LinearLayout mainLayout
        , HomeTabView tabExtra
        , AnchorOnlineNoticeView anchorNotice
        , NoScrollViewPager viewPager
    ) {
        // The local field count tells the base class how many observer slots to reserve for
        // observable expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineNotice = onlineNotice;
        this.topBanner = topBanner;
        this.recommendTop = recommendTop;
        this.tabExtra = tabExtra;
        this.anchorNotice = anchorNotice;
        this.viewPager = viewPager;
        this.tabHome = tabHome;
        this.tabMessage = tabMessage;
        this.tabFollow = tabFollow;
        this.actionNotice = actionNotice;
    }
}
