/*
 * LiveData observer that ignores the emitted value and runs the activity's back-press handling
 * each time it fires.
 */
package app.live.fragment;

import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseDataBindingActivity;

public class BackPressObserver implements Observer {
    public final BaseDataBindingActivity activity;

    public BackPressObserver(BaseDataBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.onBackPressed();
    }
}
