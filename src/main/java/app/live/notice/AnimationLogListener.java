/*
 * Writes a debug log line when an animator starts or repeats. Every other animator event falls
 * through to the adapter's empty defaults, so attaching it changes no animation behavior.
 */
package app.live.notice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.orhanobut.logger.Logger;

/**
 * 动画状态监听
 */
public class AnimationLogListener extends AnimatorListenerAdapter {

    public AnimationLogListener(GuideVideoChatHandler guideVideoChatHandler) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        Logger.d("onAnimationRepeat");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        Logger.d("onAnimationStart");
    }
}
