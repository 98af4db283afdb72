/*
 * Applies a like or unlike on a nested reply locally once the server responds. It flips the
 * reply's own-like flag, moves the count by one and redraws that row in the child adapter.
 */
package app.community.listener;

import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ReplyLikeResponseListener extends ResponseListener<Object> {
    public final TopicReplyEntity reply;
    public final TopicDetailReplyListPageFragment.ReplyAdapter.ChildReplyAdapter adapter;
    public final int position;

    public ReplyLikeResponseListener(ReplyChildClickListener2 replyChildClickListener2, TopicReplyEntity replyEntity,
                                     TopicDetailReplyListPageFragment.ReplyAdapter.ChildReplyAdapter childReplyAdapter, int position) {
        this.reply = replyEntity;
        this.adapter = childReplyAdapter;
        this.position = position;
    }

    @Override
    public void onResponse(BaseRespond r) {
        // The count is adjusted from the old flag before the flag flips: flag 1 with 5 likes
        // becomes flag 0 with 4, and flag 0 with 5 becomes flag 1 with 6.
        if (reply.isSelfZan == 1) {
            reply.zanNum--;
        } else {
            reply.zanNum++;
        }
        reply.isSelfZan = reply.isSelfZan == 0 ? 1 : 0;
        // The stored position is the index the tap reported, so the row is redrawn at that index.
        adapter.notifyItemChanged(position);
    }
}
