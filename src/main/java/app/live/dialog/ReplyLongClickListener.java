/*
 * Opens the report dialog for a long-pressed top-level comment, and flags the comment as the
 * user's own when they wrote it or own the topic.
 */
package app.live.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.UserMananger;

/**
 * 评论 长按监听
 *
 * @see TopicReplyDialog
 */
public class ReplyLongClickListener implements OnItemLongClickListener {
    public final TopicReplyDialog owner;
    public ReplyLongClickListener(TopicReplyDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        long userId = UserMananger.getUser().userId;
        TopicReplyEntity reply = (TopicReplyEntity) TopicReplyDialog.getAdapter(owner).getData().get(position);
        boolean self = (reply.userInfo.userId == userId || TopicReplyDialog.getOwnerId(owner) == userId);
        // An item position of -1 marks a top-level comment, which ReplyDeleteListener relies on;
        // returning true consumes the long press.
        TopicReplyDialog.showReportDialog(owner, position, reply, -1, self);
        return true;
    }
}
