/*
 * Two-button prompt with preset confirm, cancel and title labels. onClick invokes the confirm
 * listener for the ok button and the cancel listener for any other clicked view, then dismisses.
 * Both listeners are optional public fields.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;

import app.live.fragment.BaseDialog;

public class OperateDialog extends BaseDialog implements View.OnClickListener {

    public final TextView titleView;
    public final TextView contentView;
    public final TextView cancelButton;
    public final TextView okButton;
    public OperateConfirmListener confirmListener;
    public OperateCancelListener cancelListener;

    public OperateDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_operate);

        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        okButton = findViewById(R.id.ok);
        cancelButton = findViewById(R.id.cancel);

        okButton.setText("确认");
        cancelButton.setText("取消");
        titleView.setText("提示");

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // A touch outside closes the dialog without going through onClick, so neither listener is
        // called in that case.
        setCanceledOnTouchOutside(true);

    }

    @Override
    public void onClick(View v) {
        // Only ok and cancel have this listener, so the else branch means the cancel button.
        if (v.getId() == R.id.ok) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        } else {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        }
    }

    public interface OperateConfirmListener {
        void onConfirm();
    }

    public interface OperateCancelListener {
        void onCancel();
    }

}
