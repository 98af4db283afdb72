package app.databinding;

import com.calrifen.live.module.login.vm.RegisterViewModel;

/**
 * Two-way watcher on verifyCodeEdit: copies its text into the view model's phone LiveData whenever
 * it changes.
 */
public class RegisterCodeWatcher implements androidx.databinding.InverseBindingListener {

    public final RegisterBinding mOwnerBinding;

    public RegisterCodeWatcher(RegisterBinding captor) {
        mOwnerBinding = captor;
    }

    @Override
    public void onChange() {
        final String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mOwnerBinding.verifyCodeEdit);
        final RegisterViewModel viewModel = mOwnerBinding.registerViewModel;
        // Skipped when no view model or field is bound, so such input is not stored.
        if ((viewModel != null) && (viewModel.phone != null)) {
            viewModel.phone.setValue(s);
        }
    }
}
