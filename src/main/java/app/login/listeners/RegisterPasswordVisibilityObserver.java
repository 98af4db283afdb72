/*
 * Switches the register screen's phoneEdit field between visible and hidden password input
 * whenever the observed Boolean changes.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.login.ui.RegisterFragment;

import app.databinding.RegisterBinding;

public class RegisterPasswordVisibilityObserver implements Observer {

    public final RegisterFragment fragment;

    public RegisterPasswordVisibilityObserver(RegisterFragment value) {
        this.fragment = value;
    }

    @Override
    public void onChanged(Object o) {
        // The value is unboxed in the ternary below, so the LiveData must hold true or false, not
        // null.
        Boolean visibility = (Boolean) o;
        // 145: visible password text, 129: hidden password text
        ((RegisterBinding) RegisterFragment.getBinding(this.fragment)).phoneEdit.setInputType(visibility ? 145 : 129);
    }
}
