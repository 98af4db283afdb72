/*
 * Stateless view model that only forwards the Application to BaseViewModel rather than the
 * data-binding base.
 */
package com.calrifen.live.module.common.vm;

import android.app.Application;

import com.calrifen.live.base.BaseViewModel;

public class TopicDetailReplyListViewModel extends BaseViewModel {
    public TopicDetailReplyListViewModel(Application application) {
        super(application);
    }
}
