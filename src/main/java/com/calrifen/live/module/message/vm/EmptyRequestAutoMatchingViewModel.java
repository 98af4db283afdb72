/*
 * An empty view model that only passes the application to its base class and adds no state or
 * behavior.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class EmptyRequestAutoMatchingViewModel extends BaseDatabindingViewModel {

    public EmptyRequestAutoMatchingViewModel(Application application) {
        super(application);
    }
}
