/*
 * Inverse binding listener that copies the owner's remarkEdit text into the view model's userName
 * LiveData each time the edit text reports a change.
 */
package app.databinding;

public class RemarkNameTextListener implements androidx.databinding.InverseBindingListener {
        public final app.databinding.EditRemarkNameBinding2 owner;
        public RemarkNameTextListener(app.databinding.EditRemarkNameBinding2 o) { owner = o; }
        @Override
        public void onChange() {
            final java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.remarkEdit);
            com.calrifen.live.module.message.vm.EditRemarkNameViewModel viewModel = owner.viewModel;
            // When the view model or its LiveData is null, the typed text is dropped without
            // error.
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            final boolean viewModelRemarkNameJavaLangObjectNull;
            if (viewModelJavaLangObjectNull) {
                final androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarkName = viewModel.userName;
                viewModelRemarkNameJavaLangObjectNull = (viewModelRemarkName) != (null);
                if (viewModelRemarkNameJavaLangObjectNull) {
                    // EditRemarkNameBinding2 observes this same LiveData as local field 0, so this
                    // setValue sets its bit 0 and schedules a rebind that refreshes the length
                    // counter.
                    viewModelRemarkName.setValue(text);
                        }
                    }
            }
}
