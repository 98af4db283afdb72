/*
 * Only passes the application to the base constructor; it adds nothing beyond the base class.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class ContactViewModel extends BaseDatabindingViewModel {
    public ContactViewModel(Application application) {
        super(application);
    }
}
