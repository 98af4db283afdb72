package app.usercenter.listener;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.LogUtil;

import app.databinding.UserMessageDetailBinding;

/**
 * Fades the title bar in as the app bar collapses.
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final UserMessageDetailFragment fragment;

    public AppBarOffsetListener(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int useHeight = ((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding2(fragment)).headerLayout.getHeight();
        // A header that is not laid out yet has height 0, so the update is skipped.
        if (useHeight == 0) {
            return;
        }
        int minHeight = ((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding3(fragment)).headerLayout.getMinimumHeight();
        // height is the distance the header can scroll; for example, 600 minus 72 gives 528.
        int height = useHeight - minHeight;
        int scy = Math.abs(verticalOffset);
        LogUtil.d("ccc", "scy", scy, "height", height);
        // The title bar fades in while the header collapses
        if (scy <= 0) {
            ((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding4(fragment)).titleBar.setAlpha(0);
            ((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding5(fragment)).titleBar.setVisibility(View.INVISIBLE);
        } else if (scy > 0 && scy < height) {
            if (((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding6(fragment)).titleBar.getVisibility() == View.INVISIBLE) {
                ((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding7(fragment)).titleBar.setVisibility(View.VISIBLE);
            }
            // For example, scy 264 out of 528 gives alpha 0.5; height must be above 0 to get here.
            float alpha = (float) scy / (float) height;
            ((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding8(fragment)).titleBar.setAlpha(alpha * 1f);
        } else {
            if (((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding9(fragment)).titleBar.getVisibility() == View.INVISIBLE) {
                ((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding10(fragment)).titleBar.setVisibility(View.VISIBLE);
            }
            // Once the bar is fully opaque, further offsets do nothing.
            if (((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding11(fragment)).titleBar.getAlpha() == 1) {
                return;
            }
            ((UserMessageDetailBinding) UserMessageDetailFragment.getFragmentBinding12(fragment)).titleBar.setAlpha(1);
        }
    }
}
