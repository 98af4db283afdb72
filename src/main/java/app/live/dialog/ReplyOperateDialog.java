/*
 * Bottom sheet of actions on one reply to a topic: delete, report or cancel. showReply stores the
 * reply, its positions and the topic id, shows Delete only for the user's own reply, and opens the
 * sheet. onClick acts on those stored values, so showReply must run before any click. Every button
 * closes the sheet afterwards.
 */
package app.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.util.http.api.CommunityApi;

import app.live.fragment.BaseDialog;

public class ReplyOperateDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Kept so showReply can toggle Delete for each reply without looking the view up again.
     */
    public final View deleteButton;

    public interface ReplyOperateListener {
        void onOperate(TopicReplyEntity reply, int position, int childPosition);
    }

    public ReplyOperateDialog.ReplyOperateListener listener;
    public TopicReplyEntity reply;
    public int position;
    public int childPosition;
    /**
     * Created on the first Report click and reused afterwards.
     */
    public ReportTopicDialog reportDialog;
    public long topicId;

    public ReplyOperateDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_operate_reply);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        deleteButton = findViewById(R.id.delete_topic);
        findViewById(R.id.delete_topic).setOnClickListener(this);
        findViewById(R.id.report_topic).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * These static getters expose the stored reply and its positions to code outside the dialog.
     */
    public static TopicReplyEntity getReply(ReplyOperateDialog dialog) {
        return dialog.reply;
    }

    public static int getPosition(ReplyOperateDialog dialog) {
        return dialog.position;
    }

    public static int getChildPosition(ReplyOperateDialog dialog) {
        return dialog.childPosition;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.delete_topic) {
            ToastUtil.toastShortMessage("删除中..");
            // Sends the delete with the reply's commentId; the result goes to an
            // ActionResponseListener built with this dialog.
            CommunityApi.deleteComment(reply.commentId, new ActionResponseListener(this));
        } else if (id == R.id.report_topic) {
            if (reportDialog == null) {
                reportDialog = new ReportTopicDialog(getContext());
            }
            // The reply's commentId is passed as reportType together with the topic id. Both are
            // set again on each click because the report dialog is reused.
            reportDialog.reportType = reply.commentId;
            reportDialog.topicId = topicId;
            reportDialog.show();
        }
        dismiss();
    }

    public void showReply(long topicId, boolean isMe, TopicReplyEntity reply2, int position, int childPosition) {
        this.reply = reply2;
        this.position = position;
        this.childPosition = childPosition;
        this.topicId = topicId;
        // GONE rather than INVISIBLE, so the hidden Delete row takes no space in the sheet.
        deleteButton.setVisibility(isMe ? View.VISIBLE : View.GONE);
        show();
    }

    public void setOperateListener(ReplyOperateDialog.ReplyOperateListener listener) {
        this.listener = listener;
    }
}
