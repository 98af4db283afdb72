/*
 * Receives one page of nested replies for a top-level reply, stores it on that reply's entity and
 * redraws its row. Page 1 replaces the nested list and later pages append to it, so pages have to
 * arrive in order for the list to stay in sequence.
 */
package app.community.listener;

import com.calrifen.live.entity.PageList;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.ArrayList;

public class ChildReplyLoadListener extends ResponseListener<PageList<TopicReplyEntity>> {

    public final ReplyChildClickListener parent;
    public final TopicReplyEntity entity;
    public final int position;

    public ChildReplyLoadListener(ReplyChildClickListener parent, TopicReplyEntity item, int i) {

        this.parent = parent;
        this.entity = item;
        this.position = i;
    }

    @Override
    public void onResponse(BaseRespond<PageList<TopicReplyEntity>> respond) {
        PageList<TopicReplyEntity> pageBean = respond.getData();
        // expendStatus 1 marks the row as expanded. ReplyChildClickListener reads it together with
        // childPageHasNext to choose between collapsing, fetching the next page and expanding
        // again.
        entity.childPageHasNext = pageBean.hasNext();
        entity.expendStatus = 1;

        // Page 1 replaces the list instead of appending to it, so expanding again after a collapse
        // starts over without duplicates.
        if (pageBean.page == 1) {
            entity.nextList = pageBean.list;
        } else {
            // The entity may hold no list yet, so one is created before a later page is appended.
            if (entity.nextList == null) {
                entity.nextList = new ArrayList<>();
            }
            entity.nextList.addAll(pageBean.list);
        }
        // position is the outer row index captured when the expand area was tapped.
        TopicDetailReplyListPageFragment.getReplyAdapter(parent.fragment).notifyItemChanged(position);
    }
}
