/*
 * Confirm-or-cancel notice dialog. Both buttons route to onClick, which calls the optional confirm
 * listener only for the confirm button and then dismisses in every case. The title view is looked
 * up but not filled here; callers set the content and the cancel button's visibility.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.util.StringUtils;

import app.live.fragment.BaseDialog;

public class NoticeDialog extends BaseDialog implements View.OnClickListener {
    public final TextView titleView;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView contentView;
    public NoticeConfirmListener confirmListener;

    public NoticeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_notice);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        confirmButton = findViewById(R.id.confirm_btn);
        cancelButton = findViewById(R.id.cancel_btn);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public void setContent(String content) {
        contentView.setText(StringUtils.getNotNullString(content));
    }

    public void setCancelVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so hiding cancel also frees its space in the layout.
        cancelButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void notifyConfirm() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        if (v.getId() == R.id.confirm_btn) {
            notifyConfirm();
        }
        dismiss();
    }

    public interface NoticeConfirmListener {
        void onConfirm();
    }

}
