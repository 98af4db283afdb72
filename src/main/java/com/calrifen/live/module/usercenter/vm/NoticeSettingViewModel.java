/*
 * Holds two notification flags: the in-app switch, persisted under "isOpenNotice" with a default
 * of true, and whether the system allows this app's notifications. The system flag is read in
 * onCreate and again in onResume, so a change made in the settings screen opened by
 * openSystemNotificationSettings shows up on return.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.SystemSettingUtil;

public class NoticeSettingViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<Boolean> noticeEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> systemNotificationEnabled = new MutableLiveData<>();

    public NoticeSettingViewModel(Application application) {
        super(application);
    }

    /**
     * Must run after onCreate, because the stored Boolean is unboxed and a null value would throw.
     */
    public void toggleNotice(){
        noticeEnabled.setValue(!noticeEnabled.getValue());
        SharedPreferencesUtil.putBoolean("isOpenNotice", noticeEnabled.getValue());
    }

    @Override
    public void onCreate() {
        noticeEnabled.setValue(SharedPreferencesUtil.getBoolean("isOpenNotice", true));
        systemNotificationEnabled.setValue(SystemSettingUtil.isNotificationEnabled(getApplication()));
    }

    @Override
    public void onResume() {
        systemNotificationEnabled.setValue(SystemSettingUtil.isNotificationEnabled(getApplication()));
    }

    public void openSystemNotificationSettings(){
        SystemSettingUtil.goToSetNotification(getApplication());
    }
}
