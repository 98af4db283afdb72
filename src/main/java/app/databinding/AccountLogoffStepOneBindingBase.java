/*
 * Base binding for a log-off step screen that exposes a public view model field; the constructor
 * passes the binding component, root and field count to ViewDataBinding and keeps no reference to
 * the title view argument.
 */
package app.databinding;

import android.view.View;

public abstract class AccountLogoffStepOneBindingBase extends androidx.databinding.ViewDataBinding {
    public com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepOneViewModel viewModel;

    public AccountLogoffStepOneBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , com.calrifen.live.ui.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, localFieldCount);
    }

}
