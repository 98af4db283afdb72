/*
 * A task from the web page bridge that switches the page to a coloured status bar. It applies the
 * fragment's status colour, lays content out below the system bars, sets keyboard handling from
 * the fragment and shows the title bar.
 */
package app.community.listener;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calrifen.live.module.common.ui.WebFragment;

public class ImmersiveStatusBarColorRunnable implements Runnable {
    public final WebFragment.JsBridge host;

    public ImmersiveStatusBarColorRunnable(WebFragment.JsBridge host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Does nothing when the fragment has no activity, for example once it is detached.
        if (host.fragment.getActivity() != null) {
            ImmersionBar.with(host.fragment)
                    .statusBarColor(host.fragment.getStatusColor())
                    .fitsSystemWindows(true)
                    .keyboardEnable(host.fragment.supportKeyBoradPop())
                    .setOnKeyboardListener(host.fragment)
                    .autoDarkModeEnable(true)
                    .init();
            host.fragment.mBinding.titleView.setVisibility(View.VISIBLE);
        }
    }
}
