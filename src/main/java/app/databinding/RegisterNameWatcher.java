/*
 * Copies the text of the binding's phoneEdit into the register view model's password LiveData on
 * every change; with no view model or no password LiveData, the text is dropped.
 */
package app.databinding;

import com.calrifen.live.module.login.vm.RegisterViewModel;

public class RegisterNameWatcher implements androidx.databinding.InverseBindingListener {

    public final RegisterBinding mOwnerBinding;

    public RegisterNameWatcher(RegisterBinding captor) {
        mOwnerBinding = captor;
    }

    @Override
    public void onChange() {
        final String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mOwnerBinding.phoneEdit);
        final RegisterViewModel viewModel = mOwnerBinding.registerViewModel;
        if ((viewModel != null) && (viewModel.password != null)) {
            viewModel.password.setValue(s);
        }
    }
}
