/*
 * Stateless view model for the video player page; it only passes the Application to its base.
 */
package com.calrifen.live.module.common.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class VideoPlayerVideoModel extends BaseDatabindingViewModel {


    public VideoPlayerVideoModel(Application application) {
        super(application);
    }

}
