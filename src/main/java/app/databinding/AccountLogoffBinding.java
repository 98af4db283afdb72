/*
 * Declares the abstract binding for the account log-off screen, which holds the view model
 * reference and the two views that subclasses and callers use. The view model field is public and
 * is not set anywhere in this class, so a concrete subclass or caller has to assign it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.ui.view.WarpWebView;

public abstract class AccountLogoffBinding extends ViewDataBinding {
    public AccountLogoffViewModel viewModel;

    public final AppCompatButton logoffButton;

    public final WarpWebView webView;

    /**
     * Only logoffButton and webView are kept. The titleView argument is accepted but not stored,
     * so it cannot be reached through this binding.
     */
    public AccountLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton logoffButton
        , TitleView titleView
        , WarpWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoffButton = logoffButton;
        this.webView = webView;
    }
}
