/*
 * Observes a Void LiveData event and opens the say-hi edit dialog on each emission. On the first
 * event the dialog is built with the fragment's activity as both constructor arguments and given a
 * SayHiDialogCallback. Later events reuse the stored dialog.
 */
package app.message.listener;

import androidx.lifecycle.Observer;

import app.live.dialog.SayHiEditDialog;
import com.calrifen.live.module.message.ui.SayHiSettingFragment;

public class SayHiDialogObserver implements Observer<Void> {
    //region Constructor and Field
    public final SayHiSettingFragment fragment;

    public SayHiDialogObserver(SayHiSettingFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void onChanged(Void unused) {
        // 弹窗只创建一次，之后直接show
        if (fragment.getSayHiEditDialog() == null) {
            fragment.setSayHiEditDialog(new SayHiEditDialog(fragment.getActivity(), fragment.getActivity()));
            fragment.getSayHiEditDialog().listener = new SayHiDialogCallback(this);
        }
        // Runs on every event, both for a newly built dialog and a stored one.
        fragment.getSayHiEditDialog().show();
    }
}
