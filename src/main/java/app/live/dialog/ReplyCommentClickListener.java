/*
 * Makes a tapped top-level comment the reply target. It records the comment id and row, puts the
 * author's name in the input hint, and opens the keyboard.
 */
package app.live.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.KeyBoardUtil;

/**
 * 选中评论
 *
 * @see TopicReplyDialog
 */
public class ReplyCommentClickListener implements OnItemClickListener {
    public final TopicReplyDialog owner;

    public ReplyCommentClickListener(TopicReplyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the target id first keeps a target from an earlier selection out of the next
        // reply request.
        owner.replyToTargetId = 0;
        // 选中评论
        TopicReplyEntity comment = (TopicReplyEntity) adapter.getItem(position);
        owner.replyToCommentId = comment.commentId;
        // 修改输入框提示
        TopicReplyDialog.getInputEdit(owner).setHint("" + comment.getUserName() + "");
        KeyBoardUtil.showKeyboard(TopicReplyDialog.getInputEdit(owner));
        // ReplyPostListener later inserts the new reply into the child list of this row.
        owner.replyPosition = position;
    }
}
