/*
 * Runs on the main thread 1000 ms after AutoMatchUsersListener receives a non-empty match result,
 * and starts the fragment's scale animation on the male icon, the time text and the age text.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.AutoMatchFragment;

/**
 * 自动匹配结果返回后延迟执行的缩放动画任务。
 */
public class AutoMatchDelayed1000Task implements Runnable {

    public final AutoMatchUsersListener owner;

    public AutoMatchDelayed1000Task(AutoMatchUsersListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.fragment.startScaleAnimation(
                AutoMatchFragment.getBinding(owner.fragment).maleIcon,
                AutoMatchFragment.getBinding(owner.fragment).timeText,
                AutoMatchFragment.getBinding(owner.fragment).ageText);
    }

}
