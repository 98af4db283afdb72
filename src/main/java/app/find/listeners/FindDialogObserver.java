/*
 * Shows the find fragment's accost dialog each time the observed event fires, creating it on first
 * use and sharing the fragment field with FindDialogDismissListener.
 */
package app.find.listeners;

import androidx.lifecycle.Observer;

import app.live.dialog.AccostDialog;
import com.calrifen.live.module.find.ui.FindFragment;

public class FindDialogObserver implements Observer<Void> {
    public final FindFragment findFragment;

    public FindDialogObserver(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Override
    public void onChanged(Void unused) {
        if (findFragment.accostDialog == null) {
            findFragment.accostDialog = new AccostDialog(findFragment.getActivity());
            // The dismiss listener nulls the field, so each dialog instance is reused only until
            // it is closed.
            findFragment.accostDialog.setOnDismissListener(new FindDialogDismissListener(this));
        }
        findFragment.accostDialog.show();
    }
}
