/*
 * Edits a friend's remark name. On create it reads the id and current name from the arguments, and
 * submit shows loading and sends the bound name with the id through UserApi.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import message.viewmodel.callback.RemarkNameResponseListener;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.http.api.UserApi;

/**
 * 编辑备注名
 */
public class EditRemarkNameViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<String> userName = new MutableLiveData<>();
    public long userId;

    public EditRemarkNameViewModel(Application application) {
        super(application);
    }

    @Override
    public void submit() {
        showLoading();
        // The value sent is whatever the bound field holds at this moment. It can be null if the
        // arguments carried no user_name.
        UserApi.editFriendNick(userName.getValue(), userId, new RemarkNameResponseListener(this));
    }

    @Override
    public void onCreate() {
        // Arguments must be set before onCreate runs, because a null bundle throws on the next
        // line.
        Bundle bundle = getArguments();
        userId = bundle.getLong("user_id");
        userName.setValue(bundle.getString("user_name"));
    }
}
