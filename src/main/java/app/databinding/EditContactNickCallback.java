/*
 * onChange reads the owner's current thirdInput text each time it fires and stores it through
 * setValue. The owner's viewModel field is read at call time, so a view model swapped in later is
 * picked up. A null view model or LiveData makes the call a no-op.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.EditContactInfoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Two-way text callback: copies the third input (WeChat) into the view model's weixinLiveData.
 */
public class EditContactNickCallback implements InverseBindingListener {
    public final EditContactInfoBinding2 owner;

    public EditContactNickCallback(EditContactInfoBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String content = TextViewBindingAdapter.getTextString(owner.thirdInput);
        EditContactInfoViewModel viewModel = owner.viewModel;

        if (viewModel != null) {
            MutableLiveData<String> weixinLiveData = viewModel.weixinLiveData;
            if (weixinLiveData != null) {
                weixinLiveData.setValue(content);
            }
        }
    }
}
