/*
 * Opens the operation dialog when a top-level reply is long-pressed. Delete is allowed when the
 * current user wrote the reply or matches the fragment's user id. The dialog receives a
 * commentIndex of -1, which ReplyDeleteListener reads as a top-level reply.
 */
package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.UserMananger;

public class ReplyLongClickListener implements com.chad.library.adapter.base.listener.OnItemLongClickListener {

    public final TopicDetailReplyListPageFragment fragment;

    public ReplyLongClickListener(TopicDetailReplyListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // 显示操作弹窗
        User user = UserMananger.getUser();
        long userId = user.userId;

        // The item is read by position from the fragment's own reply adapter, not from the adapter
        // argument.
        TopicReplyEntity item = (TopicReplyEntity) TopicDetailReplyListPageFragment.getReplyAdapter(fragment).getData().get(position);

        // 作者 或者 自己
        boolean hasDelete = item.userInfo.userId == userId || TopicDetailReplyListPageFragment.getUserId(fragment) == userId;

        TopicDetailReplyListPageFragment.showReplyDialog(fragment, position, item, -1, hasDelete);

        // Returning true marks the long press as handled.
        return true;
    }
}
