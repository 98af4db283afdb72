/*
 * Inverse-binding listener for the topic-publishing screen: on each change it reads the owner's
 * content edit box as a string and stores it in the view model's contentLiveData. The view model
 * is looked up on the owner at every call rather than cached, so a view model set later is picked
 * up.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.community.vm.PublishTopicViewModel;

/**
 * Writes the edited text back into the view model's content.
 */
public class PublishTopicTextListener implements InverseBindingListener {
    public final PublishTopicBinding2 mOwner;

    public PublishTopicTextListener(PublishTopicBinding2 owner) {
        this.mOwner = owner;
    }

    @Override
    public void onChange() {
        String old = TextViewBindingAdapter.getTextString(mOwner.contentEdit);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.contentLiveData
        MutableLiveData<String> viewModelContentLiveData = null;
        // viewModel.contentLiveData != null
        boolean viewModelContentLiveDataJavaLangObjectNull = false;
        // viewModel
        PublishTopicViewModel viewModel = mOwner.mViewModel;

        // With no view model yet, or no content LiveData on it, the typed text is not written
        // anywhere and the call does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelContentLiveData = viewModel.contentLiveData;

            viewModelContentLiveDataJavaLangObjectNull = (viewModelContentLiveData) != (null);
            if (viewModelContentLiveDataJavaLangObjectNull) {

                viewModelContentLiveData.setValue(((String) (old)));
            }
        }
    }
}
