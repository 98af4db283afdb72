/*
 * Shows each message emitted by the observed LiveData in the phone login fragment's message
 * dialog. The value is cast to String, so it must be a String or null.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.login.ui.PhoneLoginFragment;

public class PhoneLoginInputObserver implements Observer {

    public final PhoneLoginFragment fragment;

    public PhoneLoginInputObserver(PhoneLoginFragment value) {
        this.fragment = value;
    }

    @Override
    public void onChanged(Object o) {
        String message = (String) o;
        PhoneLoginFragment.showMessageDialog(this.fragment, message);
    }
}
