/*
 * Marquee hint banner that starts hidden and centered, and registers an IM event listener with
 * TUIKit at construction. The listener and handler logic live in LiveHintMessageListener and
 * LiveHintHandler. The listener is removed, and handler message 0 is cleared, only on ON_DESTROY,
 * so the view must observe its host lifecycle or the registration stays in place. adjustForNotch
 * moves the banner below a screen notch using its top margin.
 */
package com.calrifen.live.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import app.live.notice.LiveHintHandler;
import app.live.notice.LiveHintMessageListener;

public class LiveHintView extends MarqueeTextView implements LifecycleEventObserver {
    public Handler handler = new LiveHintHandler(this);
    public Lifecycle.Event lifecycleEvent;
    public IMEventListener imListener = new LiveHintMessageListener(this);

    public LiveHintView(Context context) {
        this(context, null, 0);
    }

    public LiveHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setGravity(Gravity.CENTER);
        // Registration happens as soon as the view is constructed, before any lifecycle event, and
        // is paired with the removal in onStateChanged.
        TUIKitImpl.addIMEventListener(imListener);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        lifecycleEvent = event;
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            TUIKitImpl.removeIMEventListener(imListener);
            handler.removeMessages(0);
        }
    }
    public void adjustForNotch(Activity activity) {
        if (ImmersionBar.hasNotchScreen(activity)) {
            // The notch height becomes the top margin. A notch of 80 px gives margins (0, 80, 0,
            // 0), which replaces any other margins with 0.
            int notchHeight = ImmersionBar.getNotchHeight(activity);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // Only margin-capable layout params are changed, so the call does nothing before the
            // view has layout params or inside a parent whose params lack margins.
            if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, notchHeight, 0, 0);
            }
        }
    }

    public static Lifecycle.Event getLifecycleEvent(LiveHintView view) {
        return view.lifecycleEvent;
    }
}
