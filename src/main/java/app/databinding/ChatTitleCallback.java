/*
 * Copies the text of binding.chatEditText into binding.viewModel.inputText each time onChange() is
 * called; when the view model or its inputText is null, the edit is dropped.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.message.vm.ChatViewModel;

public class ChatTitleCallback implements androidx.databinding.InverseBindingListener {
    public final ChatBinding binding;

    public ChatTitleCallback(ChatBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String titleInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.chatEditText);
        ChatViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.inputText
        MutableLiveData<java.lang.String> viewModelInputText = null;
        // viewModel.inputText != null
        boolean viewModelInputTextJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelInputText = viewModel.inputText;

            viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
            if (viewModelInputTextJavaLangObjectNull) {




                // setValue is LiveData's main-thread setter. The new value reaches ChatBinding's
                // slot-0 observer, which sets bit 0x1 and schedules a rebind.
                viewModelInputText.setValue((titleInput));
            }
        }
    }
}
