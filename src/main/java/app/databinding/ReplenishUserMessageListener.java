/*
 * Carries edits in the nickname view back to the view model. On each change it reads the view's
 * text as a string and stores it in the view model's nickname LiveData. If the binding has no view
 * model, or nickname is null, the edit is dropped.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.login.vm.ReplenishUserMessageViewModel;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReplenishUserMessageListener implements InverseBindingListener {

    public final ReplenishUserMessageBinding binding;

    public ReplenishUserMessageListener(ReplenishUserMessageBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String contentInfo = TextViewBindingAdapter.getTextString(ReplenishUserMessageBinding.getNicknameView(binding));

        ReplenishUserMessageViewModel viewModel = binding.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            MutableLiveData<String> nicknameChanged = viewModel.nickname;
            boolean nicknameNotNull = nicknameChanged != null;
            if (nicknameNotNull) {
                nicknameChanged.setValue(contentInfo);
            }
        }
    }
}
