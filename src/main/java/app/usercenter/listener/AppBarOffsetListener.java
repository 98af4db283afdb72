/*
 * Fades the title bar in as the collapsing header scrolls away, by mapping the app bar's offset
 * onto the title bar's alpha. The fade range is the content layout's height minus its minimum
 * height. GlobalLayoutListener sets that minimum to the status bar height plus the title bar
 * height.
 */
package app.usercenter.listener;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.LogUtil;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final UserMessageDetailFragment fragment;

    public AppBarOffsetListener(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int useHeight = UserMessageDetailFragment.getBinding(fragment).contentLayout.getHeight();
        // A zero height means the content layout has not been laid out yet, so there is no range
        // to map.
        if (useHeight == 0) {
            return;
        }
        int minHeight = UserMessageDetailFragment.getBinding(fragment).contentLayout.getMinimumHeight();
        int height = useHeight - minHeight;
        int scy = Math.abs(verticalOffset);
        LogUtil.d("ccc", "scy", scy, "height", height);
        // The title bar fades in while the header collapses
        if (scy <= 0) {
            UserMessageDetailFragment.getBinding(fragment).bottomLayout.setAlpha(0);
            UserMessageDetailFragment.getBinding(fragment).bottomLayout.setVisibility(View.INVISIBLE);
        } else if (scy > 0 && scy < height) {
            if (UserMessageDetailFragment.getBinding(fragment).bottomLayout.getVisibility() == View.INVISIBLE) {
                UserMessageDetailFragment.getBinding(fragment).bottomLayout.setVisibility(View.VISIBLE);
            }
            // Example: a height of 900 and a minimum of 200 give a range of 700, and an offset of
            // -350 gives alpha 0.5. This branch runs only when the range is above zero, so the
            // division is never by zero.
            float alpha = (float) scy / (float) height;
            UserMessageDetailFragment.getBinding(fragment).bottomLayout.setAlpha(alpha * 1f);
        } else {
            if (UserMessageDetailFragment.getBinding(fragment).bottomLayout.getVisibility() == View.INVISIBLE) {
                UserMessageDetailFragment.getBinding(fragment).bottomLayout.setVisibility(View.VISIBLE);
            }
            // Skips a redundant setAlpha while the header stays fully collapsed.
            if (UserMessageDetailFragment.getBinding(fragment).bottomLayout.getAlpha() == 1) {
                return;
            }
            UserMessageDetailFragment.getBinding(fragment).bottomLayout.setAlpha(1);
        }
    }
}
