package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.EditContactInfoViewModel;
import support.adapter.TextBindingAdapter;
import support.binding.BindingCallback;

/**
 * Two-way text callback: copies the weixin input into the view model's weixinLiveData.
 */
public class EditContactExtraCallback implements BindingCallback {
    public final EditContactInfoBinding2 owner;

    public EditContactExtraCallback(EditContactInfoBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String content = TextBindingAdapter.getText(owner.weixinInput);
        EditContactInfoViewModel viewModel = owner.viewModel;

        // Skips the write while the view model or the LiveData is null.
        if (viewModel != null) {
            MutableLiveData<String> weixinLiveData = viewModel.weixinLiveData;
            if (weixinLiveData != null) {
                weixinLiveData.setValue(content);
            }
        }
    }
}
