/*
 * Award dialog whose only action is closing: its button dismisses it via
 * AwardDismissClickListener.
 */
package app.live.dialog;

import android.content.Context;

import app.live.fragment.BaseDialog;

import com.calrifen.live.R;

public class ChatAwardDialog extends BaseDialog {
    public ChatAwardDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_chat_award2);
        // Back press and taps outside close it as well.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.btn).setOnClickListener(new AwardDismissClickListener(this));
    }
}
