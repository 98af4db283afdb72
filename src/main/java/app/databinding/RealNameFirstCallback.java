/*
 * Inverse-binding listener for the owner's name input. onChange fetches the EditText through
 * RealNameIdentificationBinding.getNameEdit, reads its text and sets it on the view model's
 * userName. It does nothing when the view model or that LiveData is null.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.RealNameIdentificationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class RealNameFirstCallback implements InverseBindingListener {
    public final RealNameIdentificationBinding owner;

    public RealNameFirstCallback(RealNameIdentificationBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String content = TextViewBindingAdapter.getTextString(RealNameIdentificationBinding.getNameEdit(owner));
        RealNameIdentificationViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            MutableLiveData<String> userName = viewModel.userName;
            if (userName != null) {
                // setValue must be called on the main thread.
                userName.setValue(content);
            }
        }
    }
}
