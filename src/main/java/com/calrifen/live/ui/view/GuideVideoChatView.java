/*
 * Hidden guide overlay that combines an avatar image with an SVGA animation, stepped along by
 * delayed messages on a GuideVideoChatHandler. startGuide shows the view, sets up a single-loop
 * asset animation that keeps its last frame, and posts message 1 after one second. showAvatar
 * loads the avatar once and posts message 0 after two seconds. The host lifecycle must be
 * observed: ON_CREATE also registers the inner SVGA view, and ON_DESTROY stops it and removes
 * messages 0, 1 and 2 so that no queued step reaches the torn-down view.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calrifen.live.R;
import com.calrifen.live.util.ImageUtil;

import app.live.notice.GuideVideoChatCallback;
import app.live.notice.GuideVideoChatHandler;

public class GuideVideoChatView extends FrameLayout implements LifecycleEventObserver {
    public ImageView avatarView;
    public SvgaImageView svgaView;
    /**
     * Guard flag, so repeated showAvatar calls load the image and post message 0 only once for
     * this view's lifetime.
     */
    public boolean avatarLoaded = false;
    public Lifecycle.Event lifecycleEvent;
    public Handler handler = new GuideVideoChatHandler(this);

    public GuideVideoChatView(Context context) {
        this(context, null, 0);
    }

    public GuideVideoChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideVideoChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_guide_video_chat, this);
        svgaView = findViewById(R.id.svga_img_view);
        avatarView = findViewById(R.id.user_avatar);
        setVisibility(GONE);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        lifecycleEvent = event;
        if (event == Lifecycle.Event.ON_CREATE) {
            // From this point the inner SVGA view receives the same lifecycle events on its own.
            source.getLifecycle().addObserver(svgaView);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            svgaView.stopAnimation();
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
    }

    public void showAvatar(String avatar) {
        if (avatarLoaded) {
            return;
        }
        avatarLoaded = true;
        ImageUtil.loadAvatar(avatarView, avatar);
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    public void startGuide() {
        setVisibility(VISIBLE);
        svgaView.setLoops(1);
        // Because clearing after stop is disabled, the final frame stays on screen after the
        // single loop.
        svgaView.setClearsAfterStop(false);
        GuideVideoChatCallback callback = new GuideVideoChatCallback(this);
        svgaView.setCallback(callback);
        svgaView.setAssetsPath("svga_guide_video_chat.svga");
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    public static Lifecycle.Event getLifecycleEvent(GuideVideoChatView view) {
        return view.lifecycleEvent;
    }

    public static ImageView getAvatarView(GuideVideoChatView view) {
        return view.avatarView;
    }
}
