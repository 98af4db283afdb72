/*
 * Plays a short bounce on the icon of the home tab at the bound position, shrinking and growing it
 * in place.
 */
package com.calrifen.live.util.binding.viewadapter.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.material.tabs.TabLayout;
import com.calrifen.live.ui.view.HomeTabView;

public class TabLayoutAdapter {

    public static void showHomeTabAnim(TabLayout tabLayout, Integer position) {
        // Null or a position past the last tab returns without animating; with 3 tabs, position 3
        // is rejected and position 2 animates.
        if (position == null || tabLayout.getTabCount() == 0 || tabLayout.getTabCount() <= position) {
            return;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // Casts the tab's custom view to HomeTabView; only its image view is scaled, not the tab
        // text.
        View imageView1 = ((HomeTabView) tab.getCustomView()).getImageView();
        // Scale goes from 1.0 to 1.3, down to 0.8, then back to 1.0, on both axes together. The
        // run lasts 200 ms with ease in and out, so the icon ends at its normal size.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView1, "scaleX", 1.0f, 1.3f, 0.8f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView1, "scaleY", 1.0f, 1.3f, 0.8f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(200);
        animatorSet.start();
    }
}
