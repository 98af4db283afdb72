/*
 * Base for the reset-password success screen binding: it keeps the confirm button that the
 * subclass wires up and the ResetPasswordSuccessViewModel slot its click handler reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.login.vm.ResetPasswordSuccessViewModel;

public abstract class ResetPasswordSuccessBaseBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;

    /**
     * Read by the subclass when the button is clicked, not when bindings run.
     */
    public ResetPasswordSuccessViewModel viewModel;

    public ResetPasswordSuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv1, TextView tv1, AppCompatButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }
}
