/* Stand-in for GSYVideoPlayer (CarGuo; not served on Maven Central, and its IJK player is native code):
 * the shared manager used by players that bring none of their own. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager extends GSYVideoBaseManager {
    private static GSYVideoManager instance;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Stops whatever the shared manager plays and returns its player view to the normal state. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) {
            listener.onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    /**
     * Leaves a full-screen window player if one is shown. This stand-in never opens full-screen
     * windows, so there is nothing to leave: false.
     */
    public static boolean backFromWindowFull(Context context) {
        // Always false in this stub; GSYVideoPlayer looks for a full-screen player in the
        // activity's window and returns true after leaving it.
        return false;
    }
}
