/*
 * Holds the views of a topic reply row plus the TopicReplyEntity that a subclass binds into them.
 * The views are an avatar, a name and a sex image, a VIP icon and VIP tag, a level tag, a zan
 * text, the reply name and text, and a nested reply list. They are final and set once by the
 * constructor after the base binding is built, and topicReply stays null until a subclass assigns
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.VipTagView;

public abstract class TopicReplyBaseBinding2 extends ViewDataBinding {
    public TopicReplyBaseBinding2(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, RecyclerView replyList, TextView replyName, TextView replyText, ImageView topicAvatar, LinearLayout topicLevelLayout, TextView topicName, LevelTagView topicReplyLevel, LinearLayout topicReplyUserLayout, ImageView topicSex, ImageView topicVipIcon, LinearLayout topicZanLayout, TextView topicZanTv, VipTagView topicVipTag) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.replyList = replyList;
        this.replyName = replyName;
        this.replyText = replyText;
        this.topicAvatar = topicAvatar;
        this.topicLevelLayout = topicLevelLayout;
        this.topicName = topicName;
        this.topicReplyLevel = topicReplyLevel;
        this.topicSex = topicSex;
        this.topicVipIcon = topicVipIcon;
        this.topicZanTv = topicZanTv;
        this.topicVipTag = topicVipTag;
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A RecyclerView nested inside the row; this class only stores it and sets no adapter.
     */
    @NonNull
    public final RecyclerView replyList;

    @NonNull
    public final TextView replyName;

    @NonNull
    public final TextView replyText;

    @NonNull
    public final ImageView topicAvatar;

    @NonNull
    public final LinearLayout topicLevelLayout;

    @NonNull
    public final TextView topicName;

    /**
     * Custom tag view stored as passed; this class sets no level on it.
     */
    @NonNull
    public final LevelTagView topicReplyLevel;

    @NonNull
    public final ImageView topicSex;

    @NonNull
    public final ImageView topicVipIcon;

    @NonNull
    public final TextView topicZanTv;

    @NonNull
    public final VipTagView topicVipTag;

    /**
     * Starts null; only code outside this class assigns it, so binding code must handle an absent
     * reply.
     */
    @Nullable
    public TopicReplyEntity topicReply;
}
