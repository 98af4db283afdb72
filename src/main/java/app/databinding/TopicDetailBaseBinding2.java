/*
 * Abstract base for a topic detail binding. It keeps eleven of the screen's views as final fields
 * and exposes a public TopicDetailViewModel field, which TopicDetailBinding2.setViewModel fills.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopicDetailBaseBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final androidx.recyclerview.widget.RecyclerView photoList;
    public final com.calrifen.live.ui.view.SexAgeTagView sexAgeTag;
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    public final ImageView avatarView;
    public final TextView nickText;
    public final FrameLayout videoLayout;
    public final ImageView thumbView;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public com.calrifen.live.module.common.vm.TopicDetailViewModel viewModel;
    /**
     * The argument order is fixed. A subclass passes fourteen views by position, so adding or
     * reordering a parameter means changing every cast list that calls this constructor.
     */
    public TopicDetailBaseBinding2(Object _bindingComponent, View _root, int localFieldCount
        , TextView titleText
        , FrameLayout contentLayout
        , TextView subtitleText
        , TextView timeText
        , androidx.recyclerview.widget.RecyclerView photoList
        , com.calrifen.live.ui.view.SexAgeTagView sexAgeTag
        , android.view.View splitView
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , com.calrifen.live.ui.view.TitleView titleView
        , ImageView avatarView
        , TextView nickText
        , FrameLayout videoLayout
        , ImageView thumbView
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.photoList = photoList;
        this.sexAgeTag = sexAgeTag;
        this.indicator = indicator;
        this.avatarView = avatarView;
        this.nickText = nickText;
        this.videoLayout = videoLayout;
        this.thumbView = thumbView;
        this.viewPager = viewPager;
    }
}
