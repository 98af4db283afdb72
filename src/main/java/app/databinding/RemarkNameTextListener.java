package app.databinding;

/**
 * Two-way binding listener: copies the remark edit text back into viewModel.remarkName whenever
 * the text changes.
 */
public class RemarkNameTextListener implements d.l.h_2 {
        public final app.databinding.EditRemarkNameBinding2 owner;
        public RemarkNameTextListener(app.databinding.EditRemarkNameBinding2 o) { owner = o; }
        @Override
        public void a() {
            final java.lang.String text = c.a.a.b.a.s.c(owner.remarkEdit);
            com.calrifen.live.module.message.vm.EditRemarkNameViewModel viewModel = owner.viewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            final boolean viewModelRemarkNameJavaLangObjectNull;
            // If the view model or its remarkName LiveData is null the edit is dropped, not
            // stored.
            if (viewModelJavaLangObjectNull) {
                final androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarkName = viewModel.remarkName;
                viewModelRemarkNameJavaLangObjectNull = (viewModelRemarkName) != (null);
                if (viewModelRemarkNameJavaLangObjectNull) {
                    viewModelRemarkName.setValue(text);
                        }
                    }
            }
}
