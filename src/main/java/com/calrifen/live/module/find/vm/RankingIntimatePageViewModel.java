/*
 * Adds no state or behavior to BaseDatabindingViewModel; it only forwards the Application to the
 * base constructor.
 */
package com.calrifen.live.module.find.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class RankingIntimatePageViewModel extends BaseDatabindingViewModel {

    public RankingIntimatePageViewModel(Application application) {
        super(application);
    }

}
