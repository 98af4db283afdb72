/*
 * Inverse-binding listener for a ForgotPasswordBinding: each onChange() call reads one EditText's
 * current text and stores it in a LiveData of the binding's view model.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.login.vm.ForgotPasswordViewModel;

public class ForgotPasswordAccountWatcher implements androidx.databinding.InverseBindingListener {
    public final ForgotPasswordBinding binding;

    public ForgotPasswordAccountWatcher(ForgotPasswordBinding binding) {
        // Holds the binding rather than the view model, so each change uses whichever view model
        // is current at that moment.
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Copies the text of binding.codeEdit back into viewModel.password
        java.lang.String codeEditJavaLangStringTrimVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.codeEdit);
        // localize variables for thread safety
        // viewModel
        ForgotPasswordViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.password
        MutableLiveData<String> viewModelPassword = null;
        // viewModel.password != null
        boolean viewModelPasswordJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, or a null password LiveData, the text is dropped and nothing else
        // happens.
        if (viewModelJavaLangObjectNull) {


            viewModelPassword = viewModel.password;
            viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
            if (viewModelPasswordJavaLangObjectNull) {

                // setValue updates the LiveData at once and must be called on the main thread,
                // where text watchers run.
                viewModelPassword.setValue(((java.lang.String) (codeEditJavaLangStringTrimVal)));
            }
        }
    }
}
