/*
 * Shows each message emitted by the observed LiveData in the phone and password login fragment's
 * message dialog. The value is cast to String first.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.login.ui.PhonePwLoginFragment;

public class PhonePwInputObserver implements Observer {

    public final PhonePwLoginFragment fragment;

    public PhonePwInputObserver(PhonePwLoginFragment value) {
        this.fragment = value;
    }

    @Override
    public void onChanged(Object o) {
        String message = (String) o;
        PhonePwLoginFragment.showMessageDialog(this.fragment, message);
    }
}
