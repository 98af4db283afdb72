/*
 * When the cached sign-in dialog is dismissed, this listener sets the fragment's cached dialog to
 * null. The next event in CheckInObserver then builds a new dialog instead of reusing the
 * dismissed one.
 */
package app.community.publish.listener;

import android.content.DialogInterface;

import com.calrifen.live.module.community.ui.CommunityFragment;

public class CheckInDialogDismissListener implements DialogInterface.OnDismissListener {

    public final CheckInObserver owner;

    public CheckInDialogDismissListener(CheckInObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        CommunityFragment.setSignInDialog(owner.fragment, null);
    }
}
