package app.usercenter.listener;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.gyf.immersionbar.ImmersionBar;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

/**
 * Sets the header's collapsed height once its first layout is done.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final UserMessageDetailFragment fragment;

    public GlobalLayoutListener(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Removing the listener first makes this run only once.
     */
    @Override
    public void onGlobalLayout() {
        UserMessageDetailFragment.getBinding(fragment).contentLayout
                .getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Collapsed header keeps room for the status bar and the title bar
        ViewGroup content = UserMessageDetailFragment.getBinding(fragment).contentLayout;
        // The title bar must already be laid out, or its height reads as 0.
        int titleBarHeight = UserMessageDetailFragment.getBinding(fragment).bottomLayout.getHeight();
        // For example, a 24 px status bar plus a 48 px title bar gives a 72 px minimum height.
        content.setMinimumHeight(ImmersionBar.getStatusBarHeight(fragment.getActivity()) + titleBarHeight);
    }
}
