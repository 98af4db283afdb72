/*
 * Feeds MagicIndicator's common navigator one scale-transition title per ViewPager page, labelled
 * with the pager adapter's page title at text size 15. Clicking a title selects its page through
 * SizedScaleTitleClickListener. The indicator is the same rounded, primary-colored line that the
 * other adapters build.
 */
package app.message.tabs;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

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
 * 放大导航
 */

public class SizedScaleTransitionNavAdapter extends CommonNavigatorAdapter {
    /**
     * Public for the click listener; a null pager gives zero tabs, and title clicks then need a
     * non-null pager.
     */
    public ViewPager viewPager;

    public SizedScaleTransitionNavAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        if (viewPager == null)
            return 0;
        // Assumes the pager has an adapter when the navigator asks for the count.
        return viewPager.getAdapter().getCount();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView mScaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        mScaleTransitionPagerTitleView.setText(viewPager.getAdapter().getPageTitle(index));
        mScaleTransitionPagerTitleView.setTextSize(15);
        mScaleTransitionPagerTitleView.setNormalColor(
                ResUtil.getColor(R.color.second_text_color));
        mScaleTransitionPagerTitleView.setSelectedColor(
                ResUtil.getColor(R.color.first_text_color));
        // The listener keeps this adapter and the tab's index, and reads the pager only when
        // clicked.
        mScaleTransitionPagerTitleView.setOnClickListener(new SizedScaleTitleClickListener(this, index));
        return mScaleTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // Dimensions are in dp and converted for the screen density, so 20 dp becomes 60 px at
        // density 3.0.
        linePagerIndicator.setLineHeight(
                UIUtil.dip2px(context, 2));
        linePagerIndicator.setLineWidth(
                UIUtil.dip2px(context, 20));
        linePagerIndicator.setRoundRadius(
                UIUtil.dip2px(context, 3));
        // Different curves on the start and end edges make them move at different speeds as the
        // line slides between tabs.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(
                ResUtil.getColor(R.color.colorPrimary));
        return linePagerIndicator;
    }
}
