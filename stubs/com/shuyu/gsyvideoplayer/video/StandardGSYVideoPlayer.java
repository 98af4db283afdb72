/* Stand-in for GSYVideoPlayer (CarGuo; not served on Maven Central, and its IJK player is native code):
 * the standard player: a built-in layout (video surface, cover, start/back/full-screen buttons) or the
 * subclass's layout with the same id names, playing on the shared GSYVideoManager unless a subclass
 * brings its own manager. */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    protected ImageView mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 in this stub, so the built-in layout from buildDefaultLayout is used, unlike
        // GSYVideoPlayer, whose standard player inflates its own layout resource.
        return 0;
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    @Override
    protected void buildDefaultLayout(Context context) {
        FrameLayout surface = new FrameLayout(context);
        surface.setBackgroundColor(0xFF000000);
        addView(surface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTextureViewContainer = surface;
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public void init(Context context) {
        super.init(context);
        if (mStartButton == null && findViewByName("start") instanceof ImageView) {
            mStartButton = (ImageView) findViewByName("start");
        }
        if (mBackButton == null && findViewByName("back") instanceof ImageView) {
            mBackButton = (ImageView) findViewByName("back");
        }
        if (mFullscreenButton == null && findViewByName("fullscreen") instanceof ImageView) {
            mFullscreenButton = (ImageView) findViewByName("fullscreen");
        }
        if (mThumbImageViewLayout == null && findViewByName("thumb") instanceof ViewGroup) {
            mThumbImageViewLayout = (ViewGroup) findViewByName("thumb");
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Cover shown until the video plays. */
    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void showControls(boolean start, boolean thumb) {
        if (mStartButton != null) {
            mStartButton.setVisibility(start ? VISIBLE : INVISIBLE);
            mStartButton.setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(thumb ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public void changeUiToNormal() {
        showControls(true, true);
    }

    @Override
    public void changeUiToPreparingShow() {
        showControls(false, true);
    }

    @Override
    public void changeUiToPlayingShow() {
        showControls(false, false);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        showControls(false, false);
    }

    @Override
    public void changeUiToPauseShow() {
        showControls(true, false);
    }

    @Override
    public void changeUiToCompleteShow() {
        showControls(true, true);
    }

    @Override
    public void changeUiToError() {
        showControls(true, true);
    }
}
