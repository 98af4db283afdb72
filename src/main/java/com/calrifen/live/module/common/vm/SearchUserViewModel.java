/*
 * Stateless view model for user search; it only passes the Application to its base.
 */
package com.calrifen.live.module.common.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class SearchUserViewModel extends BaseDatabindingViewModel {
    public SearchUserViewModel(Application application) {
        super(application);
    }
}
