/*
 * Writes the text of owner.contentEdit back into the owning binding's
 * AnswerViewModel.contentLiveData each time the inverse binding fires, so edits in the field reach
 * the view model.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.AnswerViewModel;

public class AnswerLiveDataCallback implements androidx.databinding.InverseBindingListener {
    public final AnswerInputBinding owner;

    public AnswerLiveDataCallback(AnswerInputBinding object) {
        this.owner = object;
    }

    @Override
    public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.contentEdit);
        AnswerViewModel answerViewModel = this.owner.viewModel;
        if (answerViewModel != null) {
            MutableLiveData<String> contentLiveData = answerViewModel.contentLiveData;
            if (contentLiveData != null) {
                // setValue on MutableLiveData must run on the main thread; when the view model or
                // its LiveData is null, the text is simply dropped.
                contentLiveData.setValue(text);
            }
        }
    }
}
