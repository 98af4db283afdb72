/*
 * Carries edits in the recommend-person EditText back into the view model. When the text changes,
 * onChange reads the field's current string and writes it into the view model's phoneNumber
 * LiveData. That write fires observer slot 0 in RecommendPersonBinding2, which sets flag 0x1 and
 * triggers a rebind.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.RecommendPersonViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class RecommendPersonCallback implements InverseBindingListener  {
    /**
     * The binding this listener was created by. It gives access to both the EditText and the
     * current view model.
     */
    public final RecommendPersonBinding2 binding;

    public RecommendPersonCallback(RecommendPersonBinding2 binding) {
            this.binding = binding;
    }

    @Override
    public void onChange() {

        // Reads the text at the time of the call, not at the time the listener was created.
        String callbackArg0 = TextViewBindingAdapter.getTextString(RecommendPersonBinding2.getNameEdit(this.binding));
        RecommendPersonViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        MutableLiveData<String> viewModelNameData = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model, or without its LiveData, the edit is dropped and nothing is
        // stored.
        if (viewModelJavaLangObjectNull) {


            viewModelNameData = viewModel.phoneNumber;
            boolean viewModelNameDataJavaLangObjectNull = false;
            viewModelNameDataJavaLangObjectNull = (viewModelNameData) != (null);
            if (viewModelNameDataJavaLangObjectNull) {


                // MutableLiveData.setValue must be called on the main thread, so onChange relies
                // on the text watcher running there.
                viewModelNameData.setValue(((String) (callbackArg0)));
            }
        }
    }
}
