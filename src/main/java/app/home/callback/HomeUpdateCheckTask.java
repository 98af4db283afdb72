/*
 * Runnable that checks for an app update through AppUpdateUtil with false as its flag, but only
 * while the home fragment has an activity that is not finishing.
 */
package app.home.callback;

import com.calrifen.live.module.home.HomeFragment;
import com.calrifen.live.util.AppUpdateUtil;

public class HomeUpdateCheckTask implements Runnable {

    public final HomeFragment fragment;

    public HomeUpdateCheckTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        AppUpdateUtil.checkUpdata(fragment.getActivity(), false);
    }

}
