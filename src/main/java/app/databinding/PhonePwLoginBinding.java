/*
 * Declares the abstract binding for the phone-and-password login screen. It holds the view model
 * reference and the two input fields, the forget-password text, the login button and the register
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.login.vm.PhonePwLoginViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class PhonePwLoginBinding extends ViewDataBinding {
    public PhonePwLoginViewModel viewModel;

    public final EditText phoneEdit;

    public final EditText passwordEdit;

    public final TextView forgetPwdText;

    public final AppCompatButton loginButton;

    public final TextView registerText;

    /**
     * The constructor accepts eight views but stores only five. titleView, view13 and img are
     * passed in and then dropped.
     */
    public PhonePwLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText phoneEdit
        , EditText passwordEdit
        , TitleView titleView
        , TextView forgetPwdText
        , AppCompatButton loginButton
        , TextView registerText
        , View view13
        , View img
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.forgetPwdText = forgetPwdText;
        this.loginButton = loginButton;
        this.registerText = registerText;
    }
}
