/*
 * Removes a deleted comment or child reply from the topic reply list and lowers the shown reply
 * count to match.
 */
package app.live.dialog;

import com.calrifen.live.entity.common.TopicReplyEntity;

/**
 * 删除评论
 *
 * @see TopicReplyDialog
 */
public class ReplyDeleteListener implements ReplyOperateDialog.ReplyOperateListener {
    public final TopicReplyDialog owner;

    public ReplyDeleteListener(TopicReplyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onOperate(TopicReplyEntity comment, int position, int itemPosition) {
        int subCount = 1;
        // An itemPosition of -1 marks a top-level comment, as passed by ReplyLongClickListener;
        // any other value means a child reply inside the row at position.
        if (itemPosition != -1) {
            TopicReplyEntity reply = (TopicReplyEntity) TopicReplyDialog.getAdapter(owner).getItem(position);
            if (reply.nextList.size() >= itemPosition) {
                reply.nextList.remove(comment);
                --reply.childCommentCount;
                TopicReplyDialog.getAdapter(owner).notifyItemChanged(position);
            }
        } else {
            TopicReplyDialog.getAdapter(owner).removeAt(position);
            // A removed top-level comment takes its children with it, so one with 3 children
            // lowers the count by 4.
            subCount += comment.childCommentCount;
        }
        owner.updateCount(TopicReplyDialog.getReplyCount(owner) - subCount);
    }
}
