/*
 * Abstract data-binding base for a form layout: a subclass constructor hands in the inflated
 * views, and this class keeps the three edit fields, the clear icon, the countdown send-code view
 * and the button as final public fields next to a RegisterViewModel slot.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.login.vm.RegisterViewModel;
import com.calrifen.live.ui.view.CountDownTextView;
import com.calrifen.live.ui.view.TitleView;

public abstract class AbstractRegisterBinding extends ViewDataBinding {

    public RegisterViewModel registerViewModel;

    public final EditText phoneEdit;
    public final ImageView clearIcon;
    public final EditText verifyCodeEdit;
    public final EditText passwordEdit;
    public final CountDownTextView sendCodeView;
    public final AppCompatButton registerButton;

    /**
     * Parameter order differs from field order, so a subclass must pass each view in the position
     * named here, e.g. the clear icon after verifyCodeLayout and before titleView.
     */
    public AbstractRegisterBinding(Object bindingComponent, View root, int localFieldCount, EditText phoneEdit, EditText verifyCodeEdit, EditText passwordEdit, LinearLayout verifyCodeLayout, ImageView clearIcon, TitleView titleView, CountDownTextView sendCodeView, AppCompatButton registerButton, View placeHolder1, View placeHolder2, View placeHolder3) {
        super(bindingComponent, root, localFieldCount);
        this.phoneEdit = phoneEdit;
        this.verifyCodeEdit = verifyCodeEdit;
        this.passwordEdit = passwordEdit;
        this.sendCodeView = sendCodeView;
        this.registerButton = registerButton;
        this.clearIcon = clearIcon;
    }
}
