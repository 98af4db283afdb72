/*
 * Long-press handler for child replies. It decides whether the current user may operate on the
 * reply and opens the dialog's report dialog with both the outer row position and the child
 * position.
 */
package app.live.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.UserMananger;

/**
 * 回复的评论回复长按时，显示操作框
 */
public class ReplyItemLongClickListener implements OnItemLongClickListener {
    public final TopicReplyDialog.TopicReplyAdapter adapter;
    public final BaseDataBindingHolder holder;

    public ReplyItemLongClickListener(TopicReplyDialog.TopicReplyAdapter adapter, BaseDataBindingHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter1, View view, int position) {
        TopicReplyEntity entity = (TopicReplyEntity) adapter1.getItem(position);
        long userId = UserMananger.getUser().userId;
        // Allowed when the current user wrote the reply or when their id matches the dialog's
        // ownerId.
        boolean canOperate = entity.userInfo.userId == userId || TopicReplyDialog.getOwnerId(adapter.getDialog()) == userId;
        TopicReplyDialog.showReportDialog(adapter.getDialog(), holder.getAdapterPosition(), entity, position, canOperate);
        // Returning true marks the long press as handled.
        return true;
    }
}
