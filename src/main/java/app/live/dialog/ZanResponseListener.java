/*
 * Applies a successful like toggle to a child reply locally. The count goes down if the reply was
 * liked and up otherwise, the flag flips, and only that row is redrawn.
 */
package app.live.dialog;

import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ZanResponseListener extends ResponseListener<Object> {

    public final TopicReplyEntity entity;
    public final TopicReplyDialog.TopicReplyAdapter.CommentReplyAdapter adapter;
    public final int position;

    public ZanResponseListener(CommentReplyClickListener replyClickListener, TopicReplyEntity entity, TopicReplyDialog.TopicReplyAdapter.CommentReplyAdapter adapter, int position) {
        this.entity = entity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(BaseRespond t) {
        if (entity.isSelfZan == 1) {
            entity.zanNum = entity.zanNum - 1;
        } else {
            entity.zanNum = entity.zanNum + 1;
        }
        // Any nonzero value becomes 0. Example: isSelfZan 0 and zanNum 5 become 1 and 6.
        entity.isSelfZan = entity.isSelfZan == 0 ? 1 : 0;
        adapter.notifyItemChanged(position);
    }
}
