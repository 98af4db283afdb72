/*
 * Stateless view model for a topic detail list; it only forwards the Application to its base.
 */
package com.calrifen.live.module.common.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class TopicDetailCommonListViewModel extends BaseDatabindingViewModel {
    public TopicDetailCommonListViewModel(Application application) {
        super(application);
    }
}
