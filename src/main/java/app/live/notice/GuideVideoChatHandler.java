/*
 * Drives the video chat guide view by message code: 0 starts the guide, 1 fades the avatar in and
 * 2 hides the whole view. Every code is ignored once the view's lifecycle has reached ON_DESTROY.
 */
package app.live.notice;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.calrifen.live.ui.view.GuideVideoChatView;

/**
 * 按照状态进行UI切换
 */
public class GuideVideoChatHandler extends Handler {
    public final GuideVideoChatView view;

    public GuideVideoChatHandler(GuideVideoChatView view) {
        super();
        this.view = view;
    }


    @Override
    public void dispatchMessage(@NonNull Message msg) {
        // The base dispatch runs first, so a posted Runnable or the default handleMessage still
        // executes before the switch. Unknown codes fall through with no effect.
        super.dispatchMessage(msg);
        if (GuideVideoChatView.getLifecycleEvent(view) == Lifecycle.Event.ON_DESTROY) {
            return;
        }

        switch (msg.what) {
            case 0:
                view.startGuide();
                break;
            case 1:
                // Alpha goes from 0 to 1 over 500 ms and plays once, since the repeat count is 0.
                // The attached listener only logs start and repeat.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(GuideVideoChatView.getAvatarView(view), "alpha", 0.f, 1.f);
                objectAnimator.addListener(new AnimationLogListener(this));
                objectAnimator.setDuration(500);
                objectAnimator.setRepeatCount(0);
                objectAnimator.start();
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
        }
    }
}
