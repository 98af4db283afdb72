/*
 * Observer that treats the emitted value as a String message and shows the activity's loading
 * indicator with it; a non-String value fails the cast.
 */
package app.live.fragment;

import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseDataBindingActivity;

public class ShowMessageObserver implements Observer {
    public final BaseDataBindingActivity activity;

    public ShowMessageObserver(BaseDataBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String message = (String) o;
        activity.showLoading(message);
    }
}
