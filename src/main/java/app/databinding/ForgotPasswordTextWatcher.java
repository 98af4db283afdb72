/*
 * Two-way binding listener: when the confirmEdit text changes, data binding calls onChange, which
 * reads the current text and pushes it into the verifyCode LiveData of the bound
 * ForgotPasswordViewModel.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.login.vm.ForgotPasswordViewModel;

public class ForgotPasswordTextWatcher implements androidx.databinding.InverseBindingListener {
    public final ForgotPasswordBinding binding;

    public ForgotPasswordTextWatcher(ForgotPasswordBinding binding) {
        this.binding = binding;
    }

    // copies the edited text back into the view model's verify code
    @Override
    public void onChange() {
        String confirmEditGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.confirmEdit);
        ForgotPasswordViewModel viewModel = binding.viewModel;

        // With no view model or no verifyCode LiveData, the edit is dropped because there is
        // nowhere to store it.
        if (viewModel != null) {
            MutableLiveData<String> viewModelVerifyCode = viewModel.verifyCode;

            if (viewModelVerifyCode != null) {
                viewModelVerifyCode.setValue(confirmEditGetTextString);
            }
        }
    }
}
