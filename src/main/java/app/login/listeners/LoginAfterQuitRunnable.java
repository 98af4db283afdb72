/*
 * Closes the verification login page and then starts one-key login in the view model with the
 * stored input, in that order, for the given login fragment.
 */
package app.login.listeners;

import com.calrifen.live.module.login.ui.LoginFragment;

public class LoginAfterQuitRunnable implements Runnable {

    public final LoginFragment fragment;
    public final String loginInput;

    public LoginAfterQuitRunnable(LoginFragment value1, String value2) {
        this.fragment = value1;
        this.loginInput = value2;
    }

    @Override
    public void run() {
        LoginFragment.getVerifyHelper(this.fragment).quitLoginPage();
        LoginFragment.getViewModel(this.fragment).oneKeyLogin(this.loginInput);
    }
}
