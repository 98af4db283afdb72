/*
 * LiveData observer that discards the emitted value and asks the activity to dismiss its dialog on
 * every change.
 */
package app.live.fragment;

import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseDataBindingActivity;

public class DismissDialogObserver implements Observer {
    public final BaseDataBindingActivity activity;

    public DismissDialogObserver(BaseDataBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.dismissDialog();
    }
}
