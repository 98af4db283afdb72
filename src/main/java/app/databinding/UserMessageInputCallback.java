/*
 * Inverse-binding listener that copies the owner binding's nickEdit text back into the view
 * model's nickLiveData whenever the framework reports a text change.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.EditUserBaseMessageViewModel;

public class UserMessageInputCallback implements androidx.databinding.InverseBindingListener {

    public final EditUserBaseMessageBinding owner;

    public UserMessageInputCallback(EditUserBaseMessageBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String stringNickEditGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.nickEdit);
        EditUserBaseMessageViewModel viewModel = owner.viewModel;
        MutableLiveData<String> nickLiveData;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            if (viewModelJavaLangObjectNull) {
                nickLiveData = viewModel.nickLiveData;
                boolean nickLiveDataJavaLangObjectNull = nickLiveData != null;
                if (nickLiveDataJavaLangObjectNull) {
                    // When the view model or nickLiveData is null the typed text is dropped;
                    // setValue must run on the main thread, which holds for text-change callbacks.
                    nickLiveData.setValue(stringNickEditGetText);
                }
            }
        }
    }
}
