/*
 * Abstract base for a topic notice item binding: it holds the notice entity variable and keeps
 * eight of the views handed over by a generated subclass as named fields for the subclass and
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.find.TopicNoticeEntity;

public abstract class TopicNoticeBaseBinding extends ViewDataBinding {
    /**
     * Public and not assigned in this class; a subclass or caller sets it before binding.
     */
    public TopicNoticeEntity mTopicNotice;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView thumbnailImage;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final TextView timeText;
    public final ImageView closeImage;
    public final TextView actionText;
    /**
     * The two frame layouts are taken but not kept; the text views map to title, subtitle, time
     * and action, and the images to thumbnail, avatar, badge and close, in argument order.
     */
    public TopicNoticeBaseBinding(Object component, View view, int level, TextView textView, FrameLayout frameLayout, FrameLayout frameLayout1, TextView textView1, ImageView imageView, ImageView imageView1, ImageView imageView2, TextView textView2, ImageView imageView3, TextView textView3) {
        super(component, view, level);
        this.titleText = textView;
        this.subtitleText = textView1;
        this.thumbnailImage = imageView;
        this.avatarImage = imageView1;
        this.badgeImage = imageView2;
        this.timeText = textView2;
        this.closeImage = imageView3;
        this.actionText = textView3;
    }
}
