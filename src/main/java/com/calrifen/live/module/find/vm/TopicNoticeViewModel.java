/*
 * Adds no state or behavior to BaseViewModel; it only passes the Application to the base
 * constructor.
 */
package com.calrifen.live.module.find.vm;

import android.app.Application;

import com.calrifen.live.base.BaseViewModel;

public class TopicNoticeViewModel extends BaseViewModel {

    public TopicNoticeViewModel(Application application) {
        super(application);
    }

}
