/*
 * Two-way binding callback for the owner's secondInput: each onChange reads the input's text and
 * sets it on the view model's qqLiveData, skipping the write when either the view model or that
 * LiveData is null.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.EditContactInfoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class EditContactFieldCallback implements InverseBindingListener {
    public final EditContactInfoBinding2 owner;

    public EditContactFieldCallback(EditContactInfoBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String content = TextViewBindingAdapter.getTextString(owner.secondInput);
        EditContactInfoViewModel viewModel = owner.viewModel;

        if (viewModel != null) {
            MutableLiveData<String> qqLiveData = viewModel.qqLiveData;
            if (qqLiveData != null) {
                // setValue must run on the main thread.
                qqLiveData.setValue(content);
            }
        }
    }
}
