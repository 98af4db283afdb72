package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.login.vm.ReplenishUserMessageViewModel;

import binding.library.BindingCallback;
import common.android.support.binding.adapters.TextBindingAdapter;

public class ReplenishUserMessageListener implements BindingCallback {

    public final ReplenishUserMessageBindingImpl binding;

    public ReplenishUserMessageListener(ReplenishUserMessageBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onTextChanged() {
        String contentInfo = TextBindingAdapter.getText(ReplenishUserMessageBindingImpl.getNicknameView(binding));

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
