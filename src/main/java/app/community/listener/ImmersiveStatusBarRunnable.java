/*
 * The counterpart of the coloured-bar task. It makes the status bar transparent, lets content draw
 * under the system bars, picks a dark or light font from the fragment and hides the title bar.
 */
package app.community.listener;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calrifen.live.module.common.ui.WebFragment;

public class ImmersiveStatusBarRunnable implements Runnable {
    public final WebFragment.JsBridge host;

    public ImmersiveStatusBarRunnable(WebFragment.JsBridge host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Does nothing when the fragment has no activity, so a late task after detach changes
        // nothing.
        if (host.fragment.getActivity() != null) {
            ImmersionBar.with(host.fragment)
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .keyboardEnable(host.fragment.supportKeyBoradPop())
                    .setOnKeyboardListener(host.fragment)
                    .statusBarDarkFont(host.fragment.isStatusBarDarkFont())
                    .init();
            host.fragment.mBinding.titleView.setVisibility(View.GONE);
        }
    }
}
