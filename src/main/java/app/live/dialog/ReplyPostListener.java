/*
 * Places a newly posted comment or reply into the topic reply list, raises the shown count by one,
 * shows a toast and resets the input.
 */
package app.live.dialog;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.ArrayList;
import java.util.List;
import app.live.dialog.TopicReplyDialog.TopicReplyAdapter;

/**
 * 发送评论/回复
 *
 * @see ReplyEditorActionListener
 */
public class ReplyPostListener extends ResponseListener<TopicReplyEntity> {
    public final ReplyEditorActionListener listener;

    public ReplyPostListener(ReplyEditorActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(BaseRespond<TopicReplyEntity> respond) {
        TopicReplyDialog owner = listener.owner;
        // A replyToCommentId of 0 means the post went to the topic itself; otherwise
        // replyPosition, set when the comment was tapped, names the row to insert under.
        if (owner.replyToCommentId == 0) {
            // 回复帖子，在首位添加
            TopicReplyDialog.getAdapter(owner).addData(0, respond.getData());
            TopicReplyDialog.getRecyclerView(owner).scrollToPosition(0);
        } else {
            // 回复评论/回复，在子评论列表首位插入数据
            TopicReplyAdapter adapter = TopicReplyDialog.getAdapter(owner);
            TopicReplyEntity reply = (TopicReplyEntity) adapter.getItem(owner.replyPosition);
            List<TopicReplyEntity> list = reply.nextList;
            // A comment that was never expanded may have no child list yet, so one is created and
            // attached before inserting.
            if (list == null) {
                list = new ArrayList<>();
                reply.nextList = list;
            }
            list.add(0, respond.getData());
            // childCommentCount is kept in step so that ReplyDeleteListener's later subtraction
            // stays consistent.
            ++reply.childCommentCount;
            TopicReplyDialog.getAdapter(owner).notifyItemChanged(owner.replyPosition);
        }
        owner.updateCount(TopicReplyDialog.getReplyCount(owner) + 1);
        ToastUtil.toastShortMessage("");

        TopicReplyDialog.resetInput(owner);
    }
}
