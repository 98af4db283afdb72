/*
 * Hint dialog that leads to the privilege page. The commit button opens that page in WebFragment
 * with the user's token added as a query parameter, and both buttons then dismiss the dialog.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ApiConfig;

import app.live.fragment.BaseDialog;

public class VipBuyHintDialog extends BaseDialog implements View.OnClickListener {
    public final TextView contentText, commitButton, cancelButton;


    public VipBuyHintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_vip_buy_hint);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // contentText is kept as a field so callers can set the hint's message.
        contentText = findViewById(com.calrifen.live.R.id.content);
        commitButton = findViewById(R.id.commit);
        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only commit and cancel have this listener, so every click except commit simply
        // dismisses.
        if (v.getId() == R.id.commit) {
            WebFragment.start(getContext(), ApiConfig.URL_ARISTOCRATIC_PRIVILEGE_NAME, ApiConfig.URL_ARISTOCRATIC_PRIVILEGE + "?token=" + UserMananger.getToken());
        }
        dismiss();
    }
}
