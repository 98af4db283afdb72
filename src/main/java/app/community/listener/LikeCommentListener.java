/*
 * After the like request succeeds, flips the local like state of one reply, adjusts its like count
 * and redraws that row without refetching.
 */
package app.community.listener;

import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class LikeCommentListener extends ResponseListener<Object> {

    public final ReplyChildClickListener parent;
    public final TopicReplyEntity entity;
    public final int position;

    public LikeCommentListener(ReplyChildClickListener parent, TopicReplyEntity item, int i) {
        this.parent = parent;
        this.entity = item;
        this.position = i;
    }

    @Override
    public void onResponse(BaseRespond respond) {
        // isSelfZan 1 means the reply was already liked, so a success means an unlike. For
        // example, zanNum 5 becomes 4 and isSelfZan becomes 0.
        if (entity.isSelfZan == 1) {
            --entity.zanNum;
        } else {
            ++entity.zanNum;
        }
        // Any nonzero value becomes 0, and 0 becomes 1.
        entity.isSelfZan = entity.isSelfZan != 0 ? 0 : 1;
        TopicDetailReplyListPageFragment.getReplyAdapter(parent.fragment).notifyItemChanged(position);
    }
}
