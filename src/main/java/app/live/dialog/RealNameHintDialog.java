/*
 * Hint dialog about the user's real-name verification state. show picks the message from the
 * current user's status, and a tap on commit opens the identification page only while the status
 * is 0; every click closes the dialog.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.usercenter.ui.IdentificationFragment;
import com.calrifen.live.util.UserMananger;

import app.live.fragment.BaseDialog;

public class RealNameHintDialog extends BaseDialog implements View.OnClickListener {
    public TextView commitButton;
    public TextView contentText;

    public RealNameHintDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_real_name_hint);
        commitButton = findViewById(R.id.commit);
        commitButton.setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        contentText = findViewById(com.calrifen.live.R.id.content);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The status is read again at click time, so a user whose status changed since show is not
        // sent to identification.
        if (id == R.id.commit) {
                if (UserMananger.getUser().realNameStatus == 0) {
                    ContainerActivity.start(getContext(), IdentificationFragment.class, null);
                }
        }

        // Runs for both commit and close.
        dismiss();
    }

    /**
     * Text is set after showing, from the status at that moment: 0 gets the not-verified message,
     * any other value the under-review message.
     */
    @Override
    public void show() {
        super.show();
        if (UserMananger.getUser().realNameStatus == 0) {
            contentText.setText("您还没有实名认证，请先认证");
            commitButton.setText("");
        } else {
            contentText.setText("正在实名认证审核中，请耐心等候");
            commitButton.setText("");
        }
    }
}
