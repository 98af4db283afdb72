package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.module.usercenter.ui.BlackListFragment;
import com.calrifen.live.util.http.api.UserApi;

import app.usercenter.callback.SecretProtectResponseListener;
import app.usercenter.callback.SecretProtectEmptyListener;

public class SecretProtectViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<Boolean> switchOn = new MutableLiveData<>();

    public SecretProtectViewModel(Application application) {
        super(application);

    }

    public void openBlackList() {
        startFragment(BlackListFragment.class);
    }

    public void toggleSecret() {
        // A tap before the settings response has set switchOn is ignored. The switch flips
        // locally before the request, with no rollback shown on failure.
        if (switchOn.getValue() == null){
            return;
        }
        switchOn.setValue(!switchOn.getValue());
        // Setting key 4 is sent as 1 for on and 0 for off.
        UserApi.editSetting(4, switchOn.getValue() ? 1 : 0, new SecretProtectEmptyListener(this));

    }



    @Override
    public void onCreate() {
        showDialog();
        UserApi.getSelfSetting(new SecretProtectResponseListener(this));
    }


}
