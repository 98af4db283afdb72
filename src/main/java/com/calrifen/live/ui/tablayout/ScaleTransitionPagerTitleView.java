/*
 * Pager tab title that, as its page scrolls in or out, blends the text color between normal and
 * selected and scales the text between minScale and full size. Entering titles are always bold;
 * leaving titles stay bold only when alwaysBold is set.
 */
package com.calrifen.live.ui.tablayout;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.85f;
    public boolean alwaysBold;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent , mNormalColor, mSelectedColor));
        // Example with minScale 0.85: leavePercent 0.4 gives 0.85 + 0.15 × 0.4 = 0.91, and 1.0
        // gives full size.
        setScaleX(minScale + (1.0f - minScale) * leavePercent);
        setScaleY(minScale + (1.0f - minScale) * leavePercent);
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {

        setTextColor(ArgbEvaluatorHolder.eval(enterPercent , mSelectedColor, mNormalColor));
        // Mirror of onEnter: enterPercent 0 keeps full size, and 1 shrinks the title to minScale.
        setScaleX(1.0f + (minScale - 1.0f) * enterPercent);
        setScaleY(1.0f + (minScale - 1.0f) * enterPercent);
        getPaint().setFakeBoldText(alwaysBold);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setAlwayBoadText(boolean alwaysBold) {
        this.alwaysBold = alwaysBold;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
