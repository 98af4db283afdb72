/*
 * Builds a video manager on the application context, initialized in the constructor, that forwards
 * page pause and resume to the current listener; with no listener set, both calls do nothing.
 */
package com.calrifen.live.util.video;

import com.calrifen.live.AppLike;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

public class ListVideoManager extends GSYVideoBaseManager {

    public ListVideoManager() {
        initContext(AppLike.sContext);
        init();
    }

    //---------------------------------------
    // 需要考虑的生命周期的事件
    //---------------------------------------

    public void onPause() {
        if (listener() != null) {
            listener().onVideoPause();
        }
    }

    public void onResume() {
        if (listener() != null) {
            listener().onVideoResume();
        }
    }
}
