/*
 * Stores one page of child replies on a top-level comment, marks the comment expanded, then
 * redraws only that comment's row in the topic reply list.
 */
package app.live.dialog;

import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.ArrayList;

/**
 * 子评论列表
 *
 * @see ReplyItemClickListener
 */
public class ChildReplyListListener extends ResponseListener<PageList<TopicReplyEntity>> {
    public final ReplyItemClickListener clickListener;

    public final TopicReplyEntity reply;
    public final int position;

    public ChildReplyListListener(ReplyItemClickListener clickListener, TopicReplyEntity reply, int position) {
        this.clickListener = clickListener;
        this.reply = reply;
        this.position = position;
    }

    @Override
    public void onResponse(BaseRespond<PageList<TopicReplyEntity>> respond) {
        PageList<TopicReplyEntity> data = respond.getData();
        reply.childPageHasNext = data.hasNext();
        reply.expendStatus = 1;
        // Page 1 replaces any cached children, so expanding again starts fresh; later pages
        // append, creating the list if none exists. For example, pages 1 then 2 with 10 items each
        // leave 20 children.
        if (data.page == 1) {
            reply.nextList = data.list;
        } else {
            if (reply.nextList == null) {
                reply.nextList = new ArrayList<>();
            }
            reply.nextList.addAll(data.list);
        }
        TopicReplyDialog.getAdapter(clickListener.owner).notifyItemChanged(position);
    }

}
