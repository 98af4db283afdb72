/*
 * Makes a tapped top-level reply the target of the next post. It clears the nested target, stores
 * the reply's id and row, and points the input hint and keyboard at the reply's author.
 */
package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.KeyBoardUtil;

import common.util.CommonUtil2;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ReplyItemClickListener implements OnItemClickListener {

    public final TopicDetailReplyListPageFragment fragment;

    public ReplyItemClickListener(TopicDetailReplyListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Level 0 marks a reply to the top-level comment itself. ChildReplyItemClickListener
        // stores a nested reply's id here instead.
        fragment.replyTargetLevel = 0;

        TopicReplyEntity item = (TopicReplyEntity) adapter.getItem(i);
        fragment.replyTargetPosition = item.commentId;
        TopicDetailReplyListPageFragment.getBinding(fragment).inputText.setHint(CommonUtil2.newBuilder("对").append(item.getUserName()).append("说...").toString());
        KeyBoardUtil.showKeyboard(TopicDetailReplyListPageFragment.getBinding(fragment).inputText);

        // PostReplyResponseListener uses this row index to find the row that receives the new
        // nested reply.
        fragment.replyMode = i;
    }
}
