/*
 * Handles a tap on a nested reply inside a top-level reply row. It records in the fragment which
 * row and which comments the next post targets, then points the input hint at the tapped user and
 * opens the keyboard. PostReplyResponseListener later reads the fragment fields it writes.
 */
package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.KeyBoardUtil;

import common.util.CommonUtil2;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ChildReplyItemClickListener implements OnItemClickListener {

    public final TopicDetailReplyListPageFragment.ReplyAdapter owner;
    public final BaseDataBindingHolder holder;
    public final TopicReplyEntity entity;

    public ChildReplyItemClickListener(TopicDetailReplyListPageFragment.ReplyAdapter replyAdapter, BaseDataBindingHolder holder, TopicReplyEntity item) {
        this.owner = replyAdapter;
        this.holder = holder;
        this.entity = item;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // replyMode stores the outer row's adapter position, read from the holder when the tap
        // happens. PostReplyResponseListener uses it to find the row that receives the new nested
        // reply.
        owner.fragment.replyMode = holder.getAdapterPosition();
        // The parent reply's commentId goes into replyTargetPosition. A nonzero value there makes
        // PostReplyResponseListener insert into this row's nested list instead of at the top of
        // the page.
        owner.fragment.replyTargetPosition = entity.commentId;

        // The adapter passed in is the nested child adapter, so i indexes the children and not the
        // outer list.
        TopicReplyEntity item = (TopicReplyEntity) ((TopicDetailReplyListPageFragment.ReplyAdapter.ChildReplyAdapter) adapter).getItem(i);
        owner.fragment.replyTargetLevel = item.commentId;
        TopicDetailReplyListPageFragment.getBinding(owner.fragment).inputText.setHint(CommonUtil2.newBuilder("对").append(item.getUserName()).append("说...").toString());
        KeyBoardUtil.showKeyboard(TopicDetailReplyListPageFragment.getBinding(owner.fragment).inputText);
    }
}
