/*
 * Base binding for the login screen. A subclass passes in every view it maps, in the constructor's
 * order. The tip text, logo, mask view, player view and login button are kept as public final
 * fields, each taken from the argument of the same name. The view model sits in a plain public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.login.vm.LoginViewModel;
import com.calrifen.live.ui.view.LoginHintView;
import com.calrifen.live.ui.view.LoginPlayerView;

public abstract class LoginBinding extends ViewDataBinding {
    public final TextView tipView;
    public final ImageView logoView;
    public final View maskView;
    public final LoginPlayerView playerView;
    public final AppCompatButton loginButton;
    /**
     * Public and not final, so the owner may set the login view model directly.
     */
    public LoginViewModel viewModel;
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LoginHintView hintView, TextView tipView, ImageView logoView, View maskView, ImageView cancelButton, TextView agreementMessageView, LoginPlayerView playerView, AppCompatButton loginButton, ImageView otherLoginWayButton, TextView ohterLoginWaystv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
        this.logoView = logoView;
        this.maskView = maskView;
        this.playerView = playerView;
        this.loginButton = loginButton;
    }
}
