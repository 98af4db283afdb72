/*
 * Inverse-binding listener for the introduction input. On each change it reads the input's text
 * from the given EditIntroduceBinding and stores it in the view model's introduceLiveData. Nothing
 * is stored while the binding has no view model or that LiveData is null.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.EditIntroduceViewModel;

public class EditIntroduceTextWatcher implements androidx.databinding.InverseBindingListener {
    public final EditIntroduceBinding binding;

    public EditIntroduceTextWatcher(EditIntroduceBinding binding) {
        this.binding = binding;
    }

    // Copies the edited introduction text back into the view model.
    @Override
    public void onChange() {
        String introduce = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.introInput);
        EditIntroduceViewModel viewModel = binding.mViewModel;
        // A change that arrives before a view model is set is dropped rather than queued.
        if (viewModel!= null) {
            MutableLiveData<String> joinSchoolLiveData = viewModel.introduceLiveData;
            if (joinSchoolLiveData != null) {
                // LiveData.setValue must be called on the main thread, which holds here because
                // text-change callbacks run there.
                joinSchoolLiveData.setValue(introduce);
            }
        }

    }
}
