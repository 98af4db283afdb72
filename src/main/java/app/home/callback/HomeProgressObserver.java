/*
 * Shows the female anchor hint dialog on every change of the observed value, whatever the value
 * is. The dialog is created on the first change and stored back on the fragment, so later changes
 * show that same instance again.
 */
package app.home.callback;

import static com.calrifen.live.module.home.HomeFragment.getAnchorHintDialog;
import static com.calrifen.live.module.home.HomeFragment.setAnchorHintDialog;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.home.HomeFragment;

import app.live.dialog.FemaleAnchorHintDialog;

public class HomeProgressObserver implements Observer<Object> {

    public final HomeFragment fragment;

    public HomeProgressObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (getAnchorHintDialog(fragment) == null) {
            setAnchorHintDialog(fragment, new FemaleAnchorHintDialog(fragment.getActivity()));
        }
        getAnchorHintDialog(fragment).show();
    }
}
