/*
 * AutoMatchUsersListener schedules this on the main thread 1500 ms after a non-empty match result,
 * the last step of that sequence. It starts the fragment's scale animation on the female icon, the
 * distance text and the city text.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.AutoMatchFragment;

/**
 * 自动匹配结果返回后延迟执行的缩放动画任务。
 */
public class AutoMatchDelayed1500Task implements Runnable {

    public final AutoMatchUsersListener owner;

    public AutoMatchDelayed1500Task(AutoMatchUsersListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.fragment.startScaleAnimation(
                AutoMatchFragment.getBinding(owner.fragment).femaleIcon,
                AutoMatchFragment.getBinding(owner.fragment).distanceText,
                AutoMatchFragment.getBinding(owner.fragment).cityText);
    }

}
