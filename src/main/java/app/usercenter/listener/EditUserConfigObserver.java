/*
 * Replaces the tag adapter's contents with each list that the observed live data emits.
 */
package app.usercenter.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.usercenter.ui.EditUserConfigFragment;

import java.util.List;

public class EditUserConfigObserver implements Observer<List> {

    public final EditUserConfigFragment fragment;

    public EditUserConfigObserver(EditUserConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List data) {
        EditUserConfigFragment.getAdapter(fragment).setNewInstance(data);
    }
}
