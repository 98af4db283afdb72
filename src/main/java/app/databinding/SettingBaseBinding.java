/*
 * Base for the settings screen binding: it keeps the ItemView that the subclass works with and the
 * SettingViewModel slot it binds. Views arrive by position, so callers must pass the title view
 * first and the item view second.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.SettingViewModel;
import com.calrifen.live.ui.view.ItemView;
import com.calrifen.live.ui.view.TitleView;

public abstract class SettingBaseBinding extends ViewDataBinding {
    public final ItemView itemView;

    public SettingViewModel viewModel;

    public SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleView titleView, ItemView itemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
    }
}
