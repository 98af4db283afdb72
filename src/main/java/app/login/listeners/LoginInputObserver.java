/*
 * Shows each message emitted by the observed LiveData in the login fragment's message dialog; the
 * value is cast to String, so it must be a String or null.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.login.ui.LoginFragment;

public class LoginInputObserver implements Observer {

    public final LoginFragment fragment;

    public LoginInputObserver(LoginFragment value) {
        this.fragment = value;
    }

    @Override
    public void onChanged(Object o) {
        String message = (String) o;
        LoginFragment.showMessageDialog(this.fragment, message);
    }
}
