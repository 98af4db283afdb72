/*
 * Holds the user shown on a profile info page, along with its remark, area and signature fields.
 * onCreate observes user through UserMessagePageObserver, which is given this view model.
 * textOrDefault turns an empty field into placeholder text chosen by isVisible.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.StringUtils;

import app.usercenter.callback.UserMessagePageObserver;

public class UserMessagePageViewModel extends BaseDatabindingViewModel {
    public boolean isVisible;
    public MutableLiveData<User> user = new MutableLiveData<>();
    public MutableLiveData<String> remark = new MutableLiveData<>();
    public MutableLiveData<String> area = new MutableLiveData<>();
    public MutableLiveData<String> signature = new MutableLiveData<>();


    public UserMessagePageViewModel(Application application) {
        super(application);
    }

    public void setUser(User user) {
        this.user.setValue(user);
    }


    public String textOrDefault(String text) {
        if (StringUtils.isNotNull(text)) {
            return text;
        }

        // Empty or null text becomes 未填写 when isVisible is true and 保密 otherwise; for example, a
        // null signature with isVisible false shows 保密.
        return isVisible ? "未填写" : "保密";
    }


    @Override
    public void onCreate() {
        user.observe(this, new UserMessagePageObserver(this));
    }
}
