/*
 * Places a reply into the list after the server accepts it, then raises the total count by one,
 * shows a toast and resets the input. Where the reply goes depends on state the click listeners
 * left on the fragment. A replyTargetPosition of 0 means a top-level reply; otherwise replyMode
 * names the outer row that receives a nested reply.
 */
package app.community.listener;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复评论回调
 */
public class PostReplyResponseListener extends ResponseListener<TopicReplyEntity> {

    public final ReplyEditorActionListener parent;

    public PostReplyResponseListener(ReplyEditorActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(BaseRespond<TopicReplyEntity> respond) {
        // A zero target is treated as a top-level reply, so it is inserted as the first row.
        if (parent.fragment.replyTargetPosition == 0) {
            TopicDetailReplyListPageFragment.getReplyAdapter(parent.fragment).addData(0, respond.getData());
            // 直接滚动到顶部
            TopicDetailReplyListPageFragment.getBinding(parent.fragment).recyclerView.scrollToPosition(0);
        } else {
            // replyMode is the outer row index stored when the reply target was tapped.
            TopicReplyEntity item = (TopicReplyEntity) TopicDetailReplyListPageFragment.getReplyAdapter(parent.fragment).getItem(parent.fragment.replyMode);
            List<TopicReplyEntity> list = item.nextList;
            if (list == null) {
                list = new ArrayList<>();
                item.nextList = list;
            }
            // The reply is inserted at index 0 so the newest nested reply shows first.
            // childCommentCount is raised to match, and ReplyDeleteListener later subtracts from
            // that same count.
            list.add(0, respond.getData());
            item.childCommentCount++;
            TopicDetailReplyListPageFragment.getReplyAdapter(parent.fragment).notifyItemChanged(parent.fragment.replyMode);
        }
        // The total count rises by one for both top-level and nested replies.
        parent.fragment.setReplyCount(TopicDetailReplyListPageFragment.getReplyCount(parent.fragment) + 1);
        ToastUtil.toastShortMessage("发布成功");
        // The input is reset only after the target fields above have been read.
        TopicDetailReplyListPageFragment.resetReplyInput(parent.fragment);
    }
}
