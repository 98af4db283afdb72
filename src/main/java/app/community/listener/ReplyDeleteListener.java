/*
 * Applies a delete chosen in the reply operation dialog to the local list and to the total reply
 * count. A commentIndex of -1 means a top-level reply, which removes the whole row and also
 * subtracts its nested replies from the count. Otherwise one nested reply is taken out of its
 * parent row.
 */
package app.community.listener;

import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;

import app.live.dialog.ReplyOperateDialog;

public class ReplyDeleteListener implements ReplyOperateDialog.ReplyOperateListener {
    public final TopicDetailReplyListPageFragment fragment;

    public ReplyDeleteListener(TopicDetailReplyListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperate(TopicReplyEntity replyBean, int topCommentIndex, int commentIndex) {
        // The count starts at 1 for the deleted reply itself. For example, a top-level reply with
        // childCommentCount 3 lowers the total by 4.
        int deteteCount = 1;
        if (commentIndex == -1) {
            TopicDetailReplyListPageFragment.getReplyAdapter(fragment).removeAt(topCommentIndex);
            deteteCount += replyBean.childCommentCount;
        } else {
            TopicReplyEntity bean1 = (TopicReplyEntity) TopicDetailReplyListPageFragment.getReplyAdapter(fragment).getItem(topCommentIndex);
            // The nested reply is removed by object match, not by index; commentIndex only decides
            // whether the removal runs.
            if (bean1.nextList.size() >= commentIndex) {
                bean1.nextList.remove(replyBean);
                --bean1.childCommentCount;
                TopicDetailReplyListPageFragment.getReplyAdapter(fragment).notifyItemChanged(topCommentIndex);
            }
        }
        // The total count is lowered even when the nested removal above was skipped.
        fragment.setReplyCount(TopicDetailReplyListPageFragment.getReplyCount(fragment) - deteteCount);
    }
}
