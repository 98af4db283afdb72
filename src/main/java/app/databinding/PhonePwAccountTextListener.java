/*
 * Inverse binding listener that, on each change reported for the owner's phoneEdit text, stores
 * that text in the owner view model's password LiveData.
 */
package app.databinding;

public class PhonePwAccountTextListener implements androidx.databinding.InverseBindingListener {
        public final app.databinding.PhonePwLoginBinding2 owner;
        public PhonePwAccountTextListener(app.databinding.PhonePwLoginBinding2 o) { owner = o; }
        @Override
        public void onChange() {
            final java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.phoneEdit);
            com.calrifen.live.module.login.vm.PhonePwLoginViewModel viewModel = owner.viewModel;
            // When the view model or its LiveData is null, the change is dropped without error.
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            final boolean viewModelPasswordJavaLangObjectNull;
            if (viewModelJavaLangObjectNull) {
                final androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.password;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // setValue must run on the main thread, where the edit text's change callbacks
                    // arrive.
                    viewModelPassword.setValue(text);
                        }
                    }
            }
}
