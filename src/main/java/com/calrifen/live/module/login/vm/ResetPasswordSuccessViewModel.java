/*
 * Adds no state or behavior to the base view model and only passes the Application up.
 */
package com.calrifen.live.module.login.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class ResetPasswordSuccessViewModel extends BaseDatabindingViewModel {
    public ResetPasswordSuccessViewModel(Application application) {
        super(application);
    }




}
