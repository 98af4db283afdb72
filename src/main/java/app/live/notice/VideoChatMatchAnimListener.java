/*
 * Swaps the match view's avatar image each time its animator repeats, loading a randomly chosen
 * URL from the view's avatar list. Start, end and cancel events are ignored.
 */
package app.live.notice;

import android.animation.Animator;

import com.calrifen.live.ui.view.VideoChatMatchView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;

import java.util.Random;

/**
 * 随机更换动画头像
 */
public class VideoChatMatchAnimListener implements Animator.AnimatorListener {
    public final VideoChatMatchView view;

    public VideoChatMatchAnimListener(VideoChatMatchView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        try {
            Random random = new Random();
            // nextInt(9) picks an index from 0 to 8. With fewer than nine URLs, an out-of-range
            // index throws; the exception is swallowed and the avatar stays as it was.
            String url = view.avatarUrls.get(random.nextInt(9));
            LogUtil.d("VideoChatMatchView", "onAnimationRepeat", url);
            ImageUtil.loadAvatar(VideoChatMatchView.getAvatarView(view), url);
        } catch (Exception e) {
        }
    }
}
