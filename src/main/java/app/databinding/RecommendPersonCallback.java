package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.RecommendPersonViewModel;

import compat.binding.adapters.TextBindingAdapter;
import lib.binding.BindingCallback;

public class RecommendPersonCallback implements BindingCallback  {
    public final RecommendPersonBinding2 binding;

    public RecommendPersonCallback(RecommendPersonBinding2 binding) {
            this.binding = binding;
    }

    @Override
    public void onChange() {

        // Reads the current edit text on every change and pushes it to nameData.
        String callbackArg0 = TextBindingAdapter.getText(RecommendPersonBinding2.getNameEdit(this.binding));
        RecommendPersonViewModel viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        MutableLiveData<String> viewModelNameData = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model or no nameData, the typed text is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModelNameData = viewModel.nameData;
            boolean viewModelNameDataJavaLangObjectNull = false;
            viewModelNameDataJavaLangObjectNull = (viewModelNameData) != (null);
            if (viewModelNameDataJavaLangObjectNull) {


                viewModelNameData.setValue(((String) (callbackArg0)));
            }
        }
    }
}
