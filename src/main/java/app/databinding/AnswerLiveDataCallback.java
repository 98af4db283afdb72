package app.databinding;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.module.usercenter.vm.AnswerViewModel;

/**
 * Two-way binding callback: copies the answer edit text into the view model's contentLiveData, and
 * skips this when either is null.
 */
public class AnswerLiveDataCallback implements d.l.h_2 {
    public final AnswerInputBinding owner;

    public AnswerLiveDataCallback(AnswerInputBinding object) {
        this.owner = object;
    }

    @Override
    public void a() {
        String text = c.a.a.b.a.s.c(owner.answerEdit);
        AnswerViewModel answerViewModel = this.owner.mViewModel;
        if (answerViewModel != null) {
            MutableLiveData<String> contentLiveData = answerViewModel.contentLiveData;
            if (contentLiveData != null) {
                contentLiveData.setValue(text);
            }
        }
    }
}
