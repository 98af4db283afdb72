/*
 * Stateless view model behind WebFragment; it only passes the Application to its base.
 */
package com.calrifen.live.module.common.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class WebFragmentViewModel extends BaseDatabindingViewModel {

    public WebFragmentViewModel(Application application) {
        super(application);
    }

}
