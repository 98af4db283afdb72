/*
 * Bottom sheet offering to clear the conversation list or mark every conversation read. Both
 * actions go through the listener, which onClick casts to ConversationReadMarker. Clearing first
 * asks for confirmation in an OperateDialog that the marker keeps and reuses. Marking read shows
 * the fragment's progress dialog and runs the work on an RxJava io thread.
 */
package app.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.calrifen.live.R;

import app.live.fragment.BaseDialog;
import app.message.listener.ConversationDeleteCallback;
import app.message.listener.ConversationReadMarker;

public class ConversationOperateDialog extends BaseDialog implements View.OnClickListener {

    public interface ConversationOperateListener {
        void markAllRead();
    }

    public ConversationOperateListener listener;

    public ConversationOperateDialog(@NonNull Context context) {
        super(context, R.style.pop_dialog);
        setContentView(R.layout.dialog_message_conversation);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        findViewById(R.id.clear_conversation_list).setOnClickListener(this);
        findViewById(R.id.setting_read).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no listener, every button only hides the sheet; with one, it must be a
        // ConversationReadMarker or the cast throws.
        if (listener != null) {
            if (id == R.id.clear_conversation_list) {
                ConversationReadMarker marker = (ConversationReadMarker) listener;
                // The confirmation dialog is built once and cached on the marker, so later clears
                // reuse the same text and ConversationDeleteCallback.
                if (marker.loadingDialog == null) {
                    marker.loadingDialog = new OperateDialog(marker.clickListener.fragment.getActivity());
                    marker.loadingDialog.contentView.setText("确认清空聊天列表吗?清空后,你与密友的聊天记录将不可恢复");
                    marker.loadingDialog.confirmListener = new ConversationDeleteCallback(marker);
                }
                marker.loadingDialog.show();

            } else if (id == R.id.setting_read) {
                ConversationReadMarker marker = (ConversationReadMarker) listener;
                marker.clickListener.fragment.showProgressDialog();
                // markAllRead runs off the main thread so the UI stays responsive while the
                // progress dialog is showing.
                io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> marker.markAllRead());
            }
        }
        // hide keeps the dialog instance for reuse rather than dismissing it, and it runs after
        // all three buttons.
        hide();
    }

}
