/*
 * Pushes text typed into the owner binding's firstInput back into its view model. onChange reads
 * the current text and sets it on contactPhoneLiveData. It does nothing when the owner has no view
 * model or that LiveData field is null.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.EditContactInfoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Two-way text callback: copies the first input (the contact phone) into the view model's
 * contactPhoneLiveData.
 */
public class EditContactExtraCallback implements InverseBindingListener {
    public final EditContactInfoBinding2 owner;

    public EditContactExtraCallback(EditContactInfoBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String content = TextViewBindingAdapter.getTextString(owner.firstInput);
        EditContactInfoViewModel viewModel = owner.viewModel;

        if (viewModel != null) {
            MutableLiveData<String> contactPhoneLiveData = viewModel.contactPhoneLiveData;
            if (contactPhoneLiveData != null) {
                // setValue, unlike postValue, must be called on the main thread, and LiveData
                // observers are notified synchronously.
                contactPhoneLiveData.setValue(content);
            }
        }
    }
}
