/*
 * Inverse-binding listener for the owner's ID-card input. Each onChange reads the EditText
 * returned by RealNameIdentificationBinding.getIdCardEdit and sets its text on identityNum. It
 * skips the write if the owner has no view model or identityNum is null.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.RealNameIdentificationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class RealNameSecondCallback implements InverseBindingListener {
    public final RealNameIdentificationBinding owner;

    public RealNameSecondCallback(RealNameIdentificationBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String content = TextViewBindingAdapter.getTextString(RealNameIdentificationBinding.getIdCardEdit(owner));
        RealNameIdentificationViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            MutableLiveData<String> identityNum = viewModel.identityNum;
            if (identityNum != null) {
                // setValue must run on the main thread.
                identityNum.setValue(content);
            }
        }
    }
}
