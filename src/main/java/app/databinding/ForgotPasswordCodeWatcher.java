/*
 * Inverse-binding listener for a ForgotPasswordBinding: each onChange() call reads one EditText's
 * current text and puts it into a LiveData of the binding's view model.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.login.vm.ForgotPasswordViewModel;

public class ForgotPasswordCodeWatcher implements androidx.databinding.InverseBindingListener {
    public final ForgotPasswordBinding binding;

    public ForgotPasswordCodeWatcher(ForgotPasswordBinding binding) {
        // Keeps the binding, not the view model, so the view model current at each change is
        // looked up afresh.
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Copies the text of binding.passwordEdit back into viewModel.phoneNumber
        java.lang.String passwordEditJavaLangStringTrimVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.passwordEdit);
        // localize variables for thread safety
        // viewModel
        ForgotPasswordViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.phoneNumber
        MutableLiveData<String> viewModelPhoneNumber = null;
        // viewModel.phoneNumber != null
        boolean viewModelPhoneNumberJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If the view model or its phoneNumber LiveData is null, the edit is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModelPhoneNumber = viewModel.phoneNumber;
            viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
            if (viewModelPhoneNumberJavaLangObjectNull) {

                // setValue is synchronous and main-thread only, matching where text watchers are
                // called.
                viewModelPhoneNumber.setValue(((java.lang.String) (passwordEditJavaLangStringTrimVal)));
            }
        }
    }
}
