package app.usercenter.setting.listener;

import android.text.InputType;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.usercenter.ui.setting.BindPhoneFragment;

/**
 * The observed value must be a Boolean; a null value throws when it is unboxed.
 */
public class PasswordVisibilityObserver implements Observer {
    public final BindPhoneFragment fragment;

    public PasswordVisibilityObserver(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // True shows the password field as visible text and false masks it, and both keep the text
        // class.
        BindPhoneFragment.getBinding(fragment).passwordEdit.setInputType((Boolean) o ? (
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        ) : (
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
        );
    }
}
