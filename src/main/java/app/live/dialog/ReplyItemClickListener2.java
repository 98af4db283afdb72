/*
 * Handles a tap on a child reply inside a comment row. It stores the row's adapter position, the
 * parent comment id and the tapped child's id on the dialog, then points the input hint at the
 * child's author and opens the keyboard. The dialog's resetInput later clears both ids.
 */
package app.live.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.KeyBoardUtil;

import common.util.CommonUtil2;

/**
 * 回复的评论回复
 */
public class ReplyItemClickListener2 implements OnItemClickListener {
    public final TopicReplyDialog.TopicReplyAdapter adapter;
    public final BaseDataBindingHolder holder;
    public final TopicReplyEntity entity;

    public ReplyItemClickListener2(TopicReplyDialog.TopicReplyAdapter adapter, BaseDataBindingHolder holder, TopicReplyEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        // Read at tap time rather than at bind time, so it reflects the row's current position
        // after insertions or removals.
        adapter.getDialog().replyPosition = holder.getAdapterPosition();
        adapter.getDialog().replyToCommentId = entity.commentId;
        // adapter1 is the nested child list's adapter, so position indexes the child replies, not
        // the outer rows.
        TopicReplyEntity enity2 = (TopicReplyEntity) ((TopicReplyDialog.TopicReplyAdapter.CommentReplyAdapter) adapter1).getItem(position);
        adapter.getDialog().replyToTargetId = enity2.commentId;
        TopicReplyDialog.getInputEdit(adapter.getDialog()).setHint(CommonUtil2.newStringBuilder("对").append(enity2.getUserName()).append("说...").toString());
        KeyBoardUtil.showKeyboard(TopicReplyDialog.getInputEdit(adapter.getDialog()));
    }
}
