/* Stand-in for GSYVideoPlayer (CarGuo; not served on Maven Central, and its IJK player is native code):
 * a player view with start/pause/resume on its start control and double tap, touch handling
 * (switchable), a Wi-Fi check before streaming, and release. */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoView implements View.OnTouchListener {
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedShowWifiTip = true;
    protected GestureDetector mGestureDetector;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mIsTouchWiget) {
            return false;
        }
        // Only double taps are acted on in this stub; GSYVideoPlayer's players also turn drags on
        // the video into seeking, volume and brightness changes.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /** Double tap: pause or resume. */
    public void touchDoubleUp() {
        clickStartIcon();
    }

    /** Start control: starts, pauses or resumes depending on the state. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == -1) {
            if (mUrl == null) {
                return;
            }
            if (isNeedShowWifiTip() && mUrl.startsWith("http") && !NetworkUtils.isWifiConnected(getContext())) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
        }
    }

    protected void startButtonLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    /** Asks before streaming over a mobile network (texts from the app's tips_not_wifi* strings). */
    protected void showWifiDialog() {
        Context context = getContext();
        int message = context.getResources().getIdentifier("tips_not_wifi", "string", context.getPackageName());
        int confirm = context.getResources().getIdentifier("tips_not_wifi_confirm", "string", context.getPackageName());
        int cancel = context.getResources().getIdentifier("tips_not_wifi_cancel", "string", context.getPackageName());
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (message != 0) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(confirm != 0 ? confirm : android.R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            startButtonLogic();
        });
        builder.setNegativeButton(cancel != 0 ? cancel : android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    public boolean isNeedShowWifiTip() {
        return mNeedShowWifiTip;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Leaves full screen; false when not in full screen. */
    public boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    /** Releases the manager this player plays on. */
    public void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    /** Stops and releases playback if this player is the one playing. */
    public void release() {
        if (isCurrentMediaListener()) {
            releaseVideos();
            if (isCurrentMediaListener()) {
                getGSYVideoManager().setListener(null);
            }
        }
        removeTextureView();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }
}
