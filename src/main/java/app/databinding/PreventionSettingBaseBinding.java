/*
 * Abstract binding base that forwards to ViewDataBinding and holds a public view model field for
 * subclasses; the title view argument is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.PreventionMolestSettingViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class PreventionSettingBaseBinding extends ViewDataBinding {

    public PreventionSettingBaseBinding(Object bindingComponent, View root, int localFieldCount, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
    }

    public PreventionMolestSettingViewModel mViewModel;
}
