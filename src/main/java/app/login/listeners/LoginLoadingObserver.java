/*
 * Reacts to any change of the observed value, whatever it holds, by showing the fragment's dialog
 * and then starting the login flow.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.login.ui.LoginFragment;

public class LoginLoadingObserver implements Observer {

    public final LoginFragment fragment;

    public LoginLoadingObserver(LoginFragment value) {
        this.fragment = value;
    }

    @Override
    public void onChanged(Object o) {
        this.fragment.showDialog();

        LoginFragment.startLogin(this.fragment);
    }
}
