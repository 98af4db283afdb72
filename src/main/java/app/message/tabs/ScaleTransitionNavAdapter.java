/*
 * Feeds MagicIndicator's common navigator one scale-transition title per ViewPager page, labelled
 * with the pager adapter's page title at text size 17. Clicking a title selects its page through
 * ScaleTitleClickListener. The indicator uses the same rounded, primary-colored line settings as
 * the other two adapters here.
 */
package app.message.tabs;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.R;
import com.calrifen.live.ui.tablayout.ScaleTransitionPagerTitleView;
import com.calrifen.live.util.ResUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * ViewPager带Tab的过度动画适配器
 */
public class ScaleTransitionNavAdapter extends CommonNavigatorAdapter {
    /**
     * Public so the click listener can reach it; a null pager gives zero tabs, but clicks on
     * titles then need a non-null pager.
     */
    public ViewPager viewPager;

    public ScaleTransitionNavAdapter(ViewPager viewPager) {

        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        if (viewPager == null)
            return 0;
        // Assumes the pager already has an adapter; the count sets how many times getTitleView is
        // called.
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter.getCount();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView mScaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        mScaleTransitionPagerTitleView.setText(viewPager.getAdapter().getPageTitle(index));
        mScaleTransitionPagerTitleView.setTextSize(17);
        mScaleTransitionPagerTitleView.setNormalColor(
                ResUtil.getColor(R.color.second_text_color));
        mScaleTransitionPagerTitleView.setSelectedColor(
                ResUtil.getColor(R.color.first_text_color));
        // Each title gets its own listener that remembers its index, so titles do not share any
        // click state.
        mScaleTransitionPagerTitleView.setOnClickListener(
                new ScaleTitleClickListener(this, index));
        return mScaleTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // The 2, 20 and 3 dp values become pixels for the screen density; for example, a 2 dp
        // height is 6 px at density 3.0.
        linePagerIndicator.setLineHeight(
                UIUtil.dip2px(context, 2));
        linePagerIndicator.setLineWidth(
                UIUtil.dip2px(context, 20));
        linePagerIndicator.setRoundRadius(
                UIUtil.dip2px(context, 3));
        // The start edge accelerates and the end edge decelerates with factor 2.0, so the line's
        // edges move at different speeds between tabs.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(ResUtil.getColor(
                R.color.colorPrimary));
        return linePagerIndicator;
    }

}
