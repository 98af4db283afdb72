/*
 * Abstract data-binding base for the account safety settings layout; it keeps the ItemView handed
 * in by a subclass constructor and exposes a public view model field alongside it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.setting.AccountSafeSettingViewModel;
import com.calrifen.live.ui.view.ItemView;
import com.calrifen.live.ui.view.TitleView;

public abstract class AccountSafeSettingBindingBase extends ViewDataBinding {
    public AccountSafeSettingViewModel viewModel;
    public final ItemView itemView;

    public AccountSafeSettingBindingBase(Object component, View root, int fieldCount, ItemView itemView, TitleView titleView) {
        super(component, root, fieldCount);
        this.itemView = itemView;
    }
}
