/*
 * Reads a JSON-encoded user from the "data" argument during onCreate, parses it with GsonUtil into
 * a User, and publishes it through userData for the detail screen to bind.
 */
package com.calrifen.live.module.find.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.StringUtils;

public class VideoMeetDetailViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<User> userData = new MutableLiveData<>();

    public VideoMeetDetailViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        String s = getArguments().getString("data");

        // When StringUtils.isNull reports the argument missing, the screen shows a retry toast and
        // closes.
        if(StringUtils.isNull(s)){
            showToast("数据异常，请重试");
            finish();
        }
        User user = GsonUtil.fromJson(s,User.class);
        userData.setValue(user);
    }
}
