/*
 * Two-button permission prompt that reports confirm or cancel to an optional listener and then
 * dismisses. Back and outside taps close it without any callback.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;

import app.live.fragment.BaseDialog;

public class PermissionDialog extends BaseDialog implements View.OnClickListener {
    public final TextView confirmButton;
    public final TextView cancelButton;

    /**
     * Optional; when null the buttons only dismiss.
     */
    public PermissionListener listener;

    public PermissionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_permission);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        TextView titleView = findViewById(com.calrifen.live.R.id.title);
        TextView contentView = findViewById(com.calrifen.live.R.id.content);
        confirmButton = findViewById(R.id.confirm_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Cancel calls onCancel, confirm calls onConfirm, and other view ids call neither.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i != R.id.cancel_btn) {
            if (i == R.id.confirm_btn) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        } else if (listener != null) {
            listener.onCancel();
        }
        // Dismisses after the callback, whichever button was tapped.
        dismiss();
    }

    public interface PermissionListener {
        void onConfirm();

        void onCancel();
    }
}
