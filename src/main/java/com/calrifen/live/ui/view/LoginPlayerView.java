/*
 * Background video player for the login screen that loops a raw-resource video through its own
 * PlayerManager instead of the library's shared manager. It is driven by the host lifecycle:
 * ON_CREATE sets the display type and starts playing the raw video, ON_STOP pauses, ON_START
 * resumes, and ON_DESTROY releases the media player. Touches are not consumed, and no Wi-Fi prompt
 * is shown.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.calrifen.live.AppLike;
import com.calrifen.live.R;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

public class LoginPlayerView extends StandardGSYVideoPlayer implements LifecycleEventObserver {

    /**
     * Created lazily on the first getGSYVideoManager call and then reused, so releaseMediaPlayer
     * on destroy acts on the same instance that played the video.
     */
    public PlayerManager playerManager;

    public LoginPlayerView(Context context) {
        super(context);
    }

    public LoginPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_login_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        setLooping(true);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        if (playerManager == null) {
            playerManager = new PlayerManager();
            // Uses the application context, so the manager does not keep a reference to the
            // hosting activity.
            playerManager.initContext(getContext().getApplicationContext());
            playerManager.enableRawPlay(getContext().getApplicationContext());
        }
        return playerManager;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            onVideoPause();
        } else if (event == Lifecycle.Event.ON_START) {
            onVideoResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (playerManager != null) {
                playerManager.releaseMediaPlayer();
            }
        } else if (event == Lifecycle.Event.ON_CREATE) {
            // The display type is a static GSYVideoType setting, so it applies process-wide and
            // not only to this player.
            GSYVideoType.setShowType(4);
            String url = "android.resource://" + AppLike.sContext.getPackageName() + "/" + R.raw.login_preview_video;
            // Cache-while-playing is off, because the source is a bundled resource, and the title
            // is empty.
            setUp(url, false, "");
            startPlayLogic();
        }
    }

    @Override
    public boolean isNeedShowWifiTip() {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //不消费触摸事件
        return false;
    }

    /**
     * Separate manager instance whose constructor runs the base init immediately, so it is usable
     * right after construction.
     */
    public static class PlayerManager extends GSYVideoBaseManager {
        public PlayerManager() {
            init();
        }
    }

}
