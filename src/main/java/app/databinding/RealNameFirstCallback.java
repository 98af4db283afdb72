package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.RealNameIdentificationViewModel;
import support.adapter.TextBindingAdapter;
import support.binding.BindingCallback;

/**
 * Two-way text callback: copies the name edit text into the view model's userName.
 */
public class RealNameFirstCallback implements BindingCallback {
    public final RealNameIdentificationBinding owner;

    public RealNameFirstCallback(RealNameIdentificationBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String content = TextBindingAdapter.getText(RealNameIdentificationBinding.getNameEdit(owner));
        RealNameIdentificationViewModel viewModel = owner.viewModel;
        // Skips the write while the view model or userName is null.
        if (viewModel != null) {
            MutableLiveData<String> userName = viewModel.userName;
            if (userName != null) {
                userName.setValue(content);
            }
        }
    }
}
