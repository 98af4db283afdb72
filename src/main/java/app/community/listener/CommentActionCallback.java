/*
 * Holds a topic list click listener, the tapped topic and its list position, so that a reply
 * dialog's reply-count callback can refer back to them.
 */
package app.community.listener;

import com.calrifen.live.entity.community.CommunityTopicEntity;

import app.live.dialog.TopicReplyDialog;

public class CommentActionCallback implements TopicReplyDialog.ReplyCountListener {
    public final TopicListClickListener outer;
    public final CommunityTopicEntity entity;
    public final int position;

    public CommentActionCallback(TopicListClickListener outer, CommunityTopicEntity entity, int position) {
        this.outer = outer;
        this.entity = entity;
        this.position = position;
    }
}
