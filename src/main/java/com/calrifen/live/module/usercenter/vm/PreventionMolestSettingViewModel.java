/*
 * Holds three anti-harassment switches. The night-mode switch is kept only in local preferences,
 * defaulting to false. Molest prevention and chat filtering are server settings 1 and 2: onCreate
 * requests the current settings through the load listener, and each toggle sends the new state as
 * 1 or 0.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.http.api.UserApi;

import app.usercenter.callback.PreventionMolestSettingListener;
import app.usercenter.callback.PreventionMolestIgnoreListener;
import app.usercenter.callback.PreventionMolestDummyListener;

public class PreventionMolestSettingViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<Boolean> molestPreventionEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> chatFilterEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> nightModePreventionEnabled = new MutableLiveData<>();

    public PreventionMolestSettingViewModel(Application application) {
        super(application);
    }

    /**
     * Needs onCreate to have set a value first, since the Boolean is unboxed and, unlike the
     * server toggles, it has no null guard.
     */
    public void toggleNightModePrevention() {
        nightModePreventionEnabled.setValue(!nightModePreventionEnabled.getValue());
        SharedPreferencesUtil.putBoolean("isNightModelPreventionNotice", nightModePreventionEnabled.getValue());
    }
    public void toggleMolestPrevention() {
        // The UI flips before the server answers; the listener handles the result. Calling this
        // before the settings load sets a value is ignored.
        if (molestPreventionEnabled.getValue() == null){
            return;
        }
        molestPreventionEnabled.setValue(!molestPreventionEnabled.getValue());
        UserApi.editSetting(1, molestPreventionEnabled.getValue() ? 1:0, new PreventionMolestIgnoreListener(this));
    }

    /**
     * Follows the same optimistic pattern as toggleMolestPrevention, sending setting 2 to a
     * different listener. It does nothing until the loaded settings provide a value.
     */
    public void toggleChatFilter(){
        if (chatFilterEnabled.getValue() == null){
            return;
        }
        chatFilterEnabled.setValue(!chatFilterEnabled.getValue());
        UserApi.editSetting(2, chatFilterEnabled.getValue() ? 1:0, new PreventionMolestDummyListener(this));
    }


    @Override
    public void onCreate() {
        nightModePreventionEnabled.setValue(SharedPreferencesUtil.getBoolean("isNightModelPreventionNotice", false));

        showLoading();
        UserApi.getSelfSetting(new PreventionMolestSettingListener(this));
    }
}
