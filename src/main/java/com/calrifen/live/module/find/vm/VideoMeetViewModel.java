/*
 * Lazy-init view model with an empty lazyInit, so it adds nothing beyond BaseLazyInitViewModel's
 * own lifecycle.
 */
package com.calrifen.live.module.find.vm;

import android.app.Application;

import com.calrifen.live.base.BaseLazyInitViewModel;

public class VideoMeetViewModel extends BaseLazyInitViewModel {

    public VideoMeetViewModel(Application application) {
        super(application);
    }

    @Override
    public void lazyInit() {
    }
}
