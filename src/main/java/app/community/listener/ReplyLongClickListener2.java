/*
 * Handles long presses on a nested reply. It works out whether the current user may manage that
 * reply. It then opens the reply dialog with the outer row's adapter position, the reply, the
 * reply's index in the nested list and that permission.
 */
package app.community.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.common.ui.TopicDetailReplyListPageFragment;
import com.calrifen.live.util.UserMananger;

public class ReplyLongClickListener2 implements com.chad.library.adapter.base.listener.OnItemLongClickListener {
    public final TopicDetailReplyListPageFragment.ReplyAdapter host;
    public final BaseDataBindingHolder holder;

    public ReplyLongClickListener2(TopicDetailReplyListPageFragment.ReplyAdapter host, BaseDataBindingHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TopicReplyEntity entity = (TopicReplyEntity) baseQuickAdapter.getItem(i);
        long userId = UserMananger.getUser().userId;
        // the reply's author or the topic's author may manage the reply
        boolean canManage = entity.userInfo.userId == userId || TopicDetailReplyListPageFragment.getUserId(host.fragment) == userId;
        // getAdapterPosition is read at press time, so it reflects the outer row's current place
        // even if rows have moved since the listener was built.
        TopicDetailReplyListPageFragment.showReplyDialog(host.fragment, holder.getAdapterPosition(), entity, i, canManage);
        // Returning true marks the long press as handled.
        return true;
    }
}
