/*
 * Edits the user's answer to one Q&A item, identified by the integer passed in the "Id" argument.
 * onCreate takes the title and content from the arguments and seeds the two live values the layout
 * binds to. onSubmit sends the edited content back with the same id.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.usercenter.VisitQAEntity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;

import app.usercenter.callback.AnswerSaveListener;

import java.util.List;

public class AnswerViewModel extends BaseDatabindingViewModel {
    public int qaId;
    public MutableLiveData<String> titleLiveData = new MutableLiveData();
    public MutableLiveData<String> contentLiveData = new MutableLiveData();

    public AnswerViewModel(Application application) {
        super(application);
    }

    @Override
    public void onSubmit() {
        String content = this.contentLiveData.getValue();
        if (StringUtils.isNull(content)) {
            showToast("内容不能为空");
            return;
        }
        showLoading();
        UserApi.editUserQA(content, this.qaId, new AnswerSaveListener(this));
    }

    /**
     * If the arguments carry no content, the text comes from the logged-in user's tipsList entry
     * whose id equals qaId. The loop does not break, so when ids repeat the last match wins. If
     * nothing matches, the content stays null.
     */
    @Override
    public void onCreate() {
        Bundle param = getArguments();
        this.qaId = param.getInt("Id");
        String title = param.getString("title");
        String content = param.getString("content");
        if (StringUtils.isNull(content)) {
            List<VisitQAEntity> visitQAS = UserMananger.getUser().tipsList;
            if (visitQAS != null && visitQAS.size() > 0) {
                for (VisitQAEntity visitQA : visitQAS) {
                    if (visitQA.id == this.qaId) {
                        content = visitQA.content;
                    }
                }
            }
        }
        this.contentLiveData.setValue(content);
        this.titleLiveData.setValue(title);
    }
}
