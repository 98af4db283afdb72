/*
 * Loads the current user and the face check's outcome into live data in onCreate. The user comes
 * from UserMananger. The success flag comes from the "result" argument and the message from the
 * "data" argument.
 */
package com.calrifen.live.module.usercenter.vm.face;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.UserMananger;

public class FaceIdentifiResultViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<User> userLiveData = new MutableLiveData<>();
    /**
     * Starts as false, so bound views have a value before onCreate overwrites it from the
     * arguments.
     */
    public MutableLiveData<Boolean> resultSuccess = new MutableLiveData<>(false);
    public MutableLiveData<String> resultData = new MutableLiveData<>();

    public FaceIdentifiResultViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        User user = UserMananger.getUser();
        userLiveData.setValue(user);
        resultSuccess.setValue(getArguments().getBoolean("result"));
        resultData.setValue(getArguments().getString("data"));
    }
}
