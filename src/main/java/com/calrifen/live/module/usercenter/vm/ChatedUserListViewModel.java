/*
 * Only passes the application to the base constructor; it adds no state or behaviour of its own.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class ChatedUserListViewModel extends BaseDatabindingViewModel {
    public ChatedUserListViewModel(Application application) {
        super(application);
    }
}
