/*
 * Abstract base for a topic reply row binding. It keeps seven of the row's views as final fields
 * and a public, mutable reply field for the TopicReplyEntity being shown. The views arrive through
 * the constructor already located.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.common.TopicReplyEntity;

public abstract class TopicReplyBaseBinding extends ViewDataBinding {
    public TopicReplyEntity reply;
    public final TextView nameText;
    public final TextView timeText;
    public final com.calrifen.live.ui.view.LevelTagView levelTag;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final TextView contentText;
    public final com.calrifen.live.ui.view.VipTagView vipTag;
    /**
     * Nine views are taken in a fixed positional order, so any subclass's cast list must match it
     * exactly. localFieldCount goes straight to ViewDataBinding.
     */
    public TopicReplyBaseBinding(Object _bindingComponent, View _root, int localFieldCount
        , TextView nameText
        , TextView timeText
        , com.calrifen.live.ui.view.LevelTagView levelTag
        , LinearLayout nameLayout
        , ImageView avatarView
        , ImageView badgeView
        , LinearLayout replyLayout
        , TextView contentText
        , com.calrifen.live.ui.view.VipTagView vipTag
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.levelTag = levelTag;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.contentText = contentText;
        this.vipTag = vipTag;
    }
}
