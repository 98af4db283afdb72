/*
 * Serves as TopicListFragment's view model and adds nothing beyond passing the application
 * through.
 */
package com.calrifen.live.module.community.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class TopicListViewModel extends BaseDatabindingViewModel {
    public TopicListViewModel(Application application) {
        super(application);
    }
}
