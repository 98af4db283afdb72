/*
 * Confirmation dialog whose close, cancel and commit buttons all go through one onClick. Callers
 * set the message with setContent, may hide cancel with setCancelVisible, and assign listener
 * before the user taps commit. Commit calls onConfirm and then dismisses, while close and cancel
 * only dismiss.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.live.fragment.BaseDialog;

import com.calrifen.live.R;
import com.calrifen.live.util.StringUtils;

public class CommonOperateDialog extends BaseDialog implements View.OnClickListener {

    public TextView commitView;
    public TextView contentText;
    public TextView cancelView;
    public OnConfirmListener listener;

    public CommonOperateDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_common_operate);
        findViewById(R.id.close).setOnClickListener(this);
        cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        commitView = findViewById(R.id.commit);
        commitView.setOnClickListener(this);
        contentText = findViewById(com.calrifen.live.R.id.content);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setContent(String content) {
        // Content goes through StringUtils.getNotNullString, so a null argument is not passed to
        // setText directly.
        if (contentText != null) {
            contentText.setText(StringUtils.getNotNullString(content));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close || id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.commit) {
            if (listener != null) {
                listener.onConfirm();
            }
            // Dismiss runs even when no listener is set, so commit always closes the dialog.
            dismiss();
        }
    }

    public void setCancelVisible(boolean visible){
        if (cancelView != null)
            cancelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
