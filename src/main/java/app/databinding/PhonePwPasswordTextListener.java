/*
 * Inverse binding listener that, on each change reported for the owner's passwordEdit text, stores
 * that text in the owner view model's phone LiveData.
 */
package app.databinding;

public class PhonePwPasswordTextListener implements androidx.databinding.InverseBindingListener {
        public final app.databinding.PhonePwLoginBinding2 owner;
        public PhonePwPasswordTextListener(app.databinding.PhonePwLoginBinding2 o) { owner = o; }
        @Override
        public void onChange() {
            final java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.passwordEdit);
            com.calrifen.live.module.login.vm.PhonePwLoginViewModel viewModel = owner.viewModel;
            // When the view model or its LiveData is null, the change is dropped without error.
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            final boolean viewModelPhoneJavaLangObjectNull;
            if (viewModelJavaLangObjectNull) {
                final androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.phone;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    // setValue must run on the main thread, where the edit text's change callbacks
                    // arrive.
                    viewModelPhone.setValue(text);
                        }
                    }
            }
}
