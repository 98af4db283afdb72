/*
 * Copies the account input's text into the owning binding's view model each time that input
 * reports a change, storing it in passwordLiveData.
 */
package app.databinding;

public class AccountLogoffStepOneTextListener implements androidx.databinding.InverseBindingListener {
        public final app.databinding.AccountLogoffStepOneBinding owner;
        public AccountLogoffStepOneTextListener(app.databinding.AccountLogoffStepOneBinding o) { owner = o; }
        @Override
        public void onChange() {
            // The input view is fetched through a static accessor on the owner binding class.
            final java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(app.databinding.AccountLogoffStepOneBinding.getAccountInput(owner));
            com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepOneViewModel viewModel = owner.viewModel;
            // If the view model or its LiveData is null, the typed text is dropped and nothing is
            // stored.
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            final boolean viewModelPasswordLiveDataJavaLangObjectNull;
            if (viewModelJavaLangObjectNull) {
                final androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = viewModel.passwordLiveData;
                viewModelPasswordLiveDataJavaLangObjectNull = (viewModelPasswordLiveData) != (null);
                if (viewModelPasswordLiveDataJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread, where text-change
                    // callbacks from a view are delivered.
                    viewModelPasswordLiveData.setValue(text);
                        }
                    }
            }
}
