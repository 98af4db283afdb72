/*
 * A sign-in dialog callback that keeps a reference to the CheckInObserver that created it, which
 * gives it access to that observer's fragment.
 */
package app.community.publish.listener;

import app.live.dialog.SignInDialog;

public class CheckInDialogCallbackAdapter implements SignInDialog.SignInCallback {

    public final CheckInObserver owner;

    public CheckInDialogCallbackAdapter(CheckInObserver owner) {
        this.owner = owner;
    }

}
