/*
 * Holds no state or logic; it only passes the Application to the base view model.
 */
package com.calrifen.live.module.usercenter.vm.face;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class ManMadeResultViewModel extends BaseDatabindingViewModel {
    public ManMadeResultViewModel(Application application) {
        super(application);
    }
}
