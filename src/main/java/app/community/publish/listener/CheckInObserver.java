/*
 * Shows the sign-in dialog each time the check-in event fires. The dialog is built once and cached
 * on the CommunityFragment, and stays cached until it is dismissed.
 */
package app.community.publish.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.community.ui.CommunityFragment;

import app.live.dialog.SignInDialog;

public class CheckInObserver implements Observer<Void> {

    public final CommunityFragment fragment;

    public CheckInObserver(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Void unused) {
        // A dialog is built and wired only when none is cached. Because the dismiss listener
        // resets the cache to null, each event after a dismissal gets a newly wired dialog.
        if (CommunityFragment.getSignInDialog(fragment) == null) {
            CommunityFragment.setSignInDialog(fragment, new SignInDialog(fragment.getActivity(), fragment.getActivity()));
            CommunityFragment.getSignInDialog(fragment).callback = new CheckInDialogCallbackAdapter(this);
            CommunityFragment.getSignInDialog(fragment).setOnDismissListener(new CheckInDialogDismissListener(this));
        }
        // The title is set again on every show, using the view model's pendingCount as the day
        // count.
        CommunityFragment.getSignInDialog(fragment).titleLive.setValue("你已连续签到" + CommunityFragment.getViewModel(fragment).pendingCount + "天");
        CommunityFragment.getSignInDialog(fragment).show();
    }
}
