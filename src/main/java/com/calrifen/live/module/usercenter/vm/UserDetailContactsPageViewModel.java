/*
 * Holds no state and does nothing on creation; it only gives the contacts page a view model of the
 * shared base type.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class UserDetailContactsPageViewModel extends BaseDatabindingViewModel {

    public UserDetailContactsPageViewModel(Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
    }



}
