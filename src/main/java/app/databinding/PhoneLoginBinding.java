/*
 * Abstract binding for a phone login screen. It holds the phone and code inputs, the player, title
 * and countdown views, a hint text, the login button and the register text as final fields, plus a
 * PhoneLoginViewModel that is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.login.vm.PhoneLoginViewModel;

public abstract class PhoneLoginBinding extends ViewDataBinding {

    public final android.widget.EditText etPhone;

    public final android.widget.EditText etCode;

    public final com.calrifen.live.ui.view.LoginPlayerView playerView;

    public final com.calrifen.live.ui.view.TitleView titleView;

    public final com.calrifen.live.ui.view.CountDownTextView countDownView;

    public final android.widget.TextView tvLoginHint;

    public final androidx.appcompat.widget.AppCompatButton btnLogin;

    public final android.widget.TextView tvRegister;

    /**
     * Arguments are matched by position. etPhone and etCode are both EditText, so passing them
     * swapped compiles but binds the wrong inputs.
     */
    public PhoneLoginBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvBackground
        , android.widget.EditText etPhone
        , android.widget.EditText etCode
        , com.calrifen.live.ui.view.LoginPlayerView playerView
        , com.calrifen.live.ui.view.TitleView titleView
        , com.calrifen.live.ui.view.CountDownTextView countDownView
        , android.widget.TextView tvLoginHint
        , androidx.appcompat.widget.AppCompatButton btnLogin
        , android.widget.TextView tvRegister
        , android.widget.ImageView imageView
        , android.widget.TextView tvLoginHint1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.playerView = playerView;
        this.titleView = titleView;
        this.countDownView = countDownView;
        this.tvLoginHint = tvLoginHint;
        this.btnLogin = btnLogin;
        this.tvRegister = tvRegister;
    }

    /**
     * Not final, so it can be assigned after construction; it is null until then.
     */
    public PhoneLoginViewModel viewModel;
}
