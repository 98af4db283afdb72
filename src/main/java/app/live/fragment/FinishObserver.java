/*
 * Observer that finishes the activity whenever the observed value changes, whatever that value is.
 */
package app.live.fragment;

import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseDataBindingActivity;

public class FinishObserver implements Observer {
    public final BaseDataBindingActivity activity;

    public FinishObserver(BaseDataBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.finish();
    }
}
