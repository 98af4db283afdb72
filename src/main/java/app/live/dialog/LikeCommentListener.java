/*
 * After the server accepts a like toggle, flips the comment's like flag and count locally and
 * redraws its row.
 */
package app.live.dialog;

import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 点赞评论
 *
 * @see ReplyItemClickListener
 */
public class LikeCommentListener extends ResponseListener<Object> {
    public final ReplyItemClickListener clickListener;

    public final TopicReplyEntity reply;
    public final int position;

    public LikeCommentListener(ReplyItemClickListener clickListener, TopicReplyEntity reply, int position) {
        this.clickListener = clickListener;
        this.reply = reply;
        this.position = position;
    }

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        // The count moves before the flag flips, so it follows the old state: isSelfZan 0 with
        // zanNum 5 becomes isSelfZan 1 with zanNum 6.
        if (reply.isSelfZan == 1) {
            reply.zanNum--;
        } else {
            reply.zanNum++;
        }
        reply.isSelfZan = (reply.isSelfZan == 0 ? 1 : 0);
        TopicReplyDialog.getAdapter(clickListener.owner).notifyItemChanged(position);
    }
}
