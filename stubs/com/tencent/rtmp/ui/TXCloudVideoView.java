/* Stand-in for Tencent TRTC / LiteAV and the TUICalling demo classes (vendor A/V service + native code, not served): a plain in-process call model, no media. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The view a video stream is drawn in: holds one TextureView that can be moved between views. */
public class TXCloudVideoView extends FrameLayout {
    private TextureView mVideoView;
    private String mUserId;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Records which user's stream this view shows. */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    public TextureView getVideoView() {
        return mVideoView;
    }

    public void addVideoView(TextureView view) {
        if (mVideoView != null) {
            removeView(mVideoView);
        }
        mVideoView = view;
        if (view != null) {
            if (view.getParent() instanceof TXCloudVideoView) {
                ((TXCloudVideoView) view.getParent()).mVideoView = null;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
