/*
 * Copies the text of the binding's phoneInput into the view model's verifyCodeLiveData each time
 * the watcher attached in executeBindings fires; if the view model or its LiveData is missing, the
 * text is dropped.
 */
package app.databinding;

import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepTwoViewModel;

public class LogoffCodeWatcher implements androidx.databinding.InverseBindingListener {

    public final AccountLogoffStepTwoBindingImpl mOwnerBinding;

    public LogoffCodeWatcher(AccountLogoffStepTwoBindingImpl captor) {
        mOwnerBinding = captor;
    }

    @Override
    public void onChange() {
        final String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AccountLogoffStepTwoBindingImpl.getPhoneInput(mOwnerBinding));
        final AccountLogoffStepTwoViewModel viewModel = mOwnerBinding.viewModel;
        if ((viewModel != null) && (viewModel.verifyCodeLiveData != null)) {
            viewModel.verifyCodeLiveData.setValue(s);
        }
    }
}
