/*
 * Abstract data-binding base for the privacy protection layout; it only passes its arguments to
 * ViewDataBinding and exposes a public view model field for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.SecretProtectViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class SecretProtectBindingBase extends ViewDataBinding {
    public SecretProtectViewModel viewModel;

    public SecretProtectBindingBase(Object component, View root, int fieldCount, TitleView titleView) {
        super(component, root, fieldCount);
    }
}
