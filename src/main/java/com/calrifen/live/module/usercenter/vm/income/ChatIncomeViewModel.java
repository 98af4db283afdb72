/*
 * Holds no state or logic; it only passes the Application to the base view model.
 */
package com.calrifen.live.module.usercenter.vm.income;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class ChatIncomeViewModel extends BaseDatabindingViewModel {
    public ChatIncomeViewModel(Application application) {
        super(application);
    }
}
