/*
 * Modal notice that shows a server-provided message. It keeps its own copy of the dismiss listener
 * so ChatFailResultListener can call that listener directly when the dialog is never shown, and
 * opens through showDialog, which calls the BaseDialog show.
 */
package app.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;

import app.live.fragment.BaseDialog;

public class ChatFailDialog extends BaseDialog {
    public View loadingView;
    public TextView contentText;
    /**
     * Mirror of the listener passed to setOnDismissListener, kept because Dialog offers no getter
     * for it.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public ChatFailDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_chat_fail);
        loadingView = findViewById(R.id.loading_view);
        contentText = findViewById(com.calrifen.live.R.id.content);
        findViewById(R.id.commit).setOnClickListener(new ChatFailCommitListener(this));
        // Neither back nor an outside tap closes it; only the commit button does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public static TextView getContentText(ChatFailDialog dialog) {
        return dialog.contentText;
    }

    /**
     * Routes through superShow so static callers reach the base show implementation.
     */
    public static void showDialog(ChatFailDialog dialog) {
        dialog.superShow();
    }

    public static DialogInterface.OnDismissListener getDismissListener(ChatFailDialog dialog) {
        return dialog.dismissListener;
    }

    public static View getLoadingView(ChatFailDialog dialog) {
        return dialog.loadingView;
    }

    /**
     * Registers the listener with the dialog and also stores it, so a later call replaces both.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        dismissListener = listener;
    }

    private void superShow() {
        super.show();
    }
}
