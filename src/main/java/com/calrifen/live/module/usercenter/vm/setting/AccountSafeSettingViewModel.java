/*
 * Backs the account safety screen. It exposes the shared user live data and opens the logoff or
 * bind phone fragment on request. onCreate does nothing.
 */
package com.calrifen.live.module.usercenter.vm.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.setting.AccountLogoffFragment;
import com.calrifen.live.module.usercenter.ui.setting.BindPhoneFragment;
import com.calrifen.live.util.UserMananger;

public class AccountSafeSettingViewModel extends BaseDatabindingViewModel {

    /**
     * This is the same LiveData instance as UserMananger.sUserLiveData, not a copy. Any value set
     * there shows on this screen, and a value set here changes it for every other holder.
     */
    public MutableLiveData<User> userLiveData = UserMananger.sUserLiveData;

    public AccountSafeSettingViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
    }

    public void toLogoff(){
        startFragment(AccountLogoffFragment.class);
    }

    public void toBindPhone(){
        startFragment(BindPhoneFragment.class);
    }
}
