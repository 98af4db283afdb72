package app.databinding;

/**
 * Two-way listener for the password edit field; the text it reads is written into viewModel.phone,
 * not a password field.
 */
public class PhonePwPasswordTextListener implements d.l.h_2 {
        public final app.databinding.PhonePwLoginBinding2 owner;
        public PhonePwPasswordTextListener(app.databinding.PhonePwLoginBinding2 o) { owner = o; }
        @Override
        public void a() {
            final java.lang.String text = c.a.a.b.a.s.c(owner.passwordEdit);
            com.calrifen.live.module.login.vm.PhonePwLoginViewModel viewModel = owner.viewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            final boolean viewModelPhoneJavaLangObjectNull;
            // A null view model or null phone LiveData means the edit is dropped.
            if (viewModelJavaLangObjectNull) {
                final androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.phone;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.setValue(text);
                        }
                    }
            }
}
