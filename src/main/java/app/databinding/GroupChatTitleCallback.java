/*
 * Writes the group chat input's current text back into the view model's groupName LiveData when
 * the input changes. If the binding has no view model, or the view model has no groupName, the
 * text is dropped. Otherwise setValue drives GroupChatBinding's onFieldChange and a rebind.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.message.vm.GroupChatViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class GroupChatTitleCallback implements InverseBindingListener {
    public final GroupChatBinding binding;

    public GroupChatTitleCallback(GroupChatBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textInput = TextViewBindingAdapter.getTextString(binding.inputEditText);
        GroupChatViewModel viewModel = binding.viewModel;
        boolean viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {
            MutableLiveData<String> groupName = viewModel.groupName;
            if (groupName != null) {
                groupName.setValue(textInput);
            }
        }
    }

}
