/*
 * Feeds MagicIndicator's common navigator one tab for each page of a ViewPager. Each tab is a
 * color-flip title view labelled with the pager adapter's page title, and a click on it moves the
 * pager to that page. The indicator is a rounded, primary-colored line drawn under the tabs. Title
 * views are built on demand per index, so their text follows the pager adapter at that time.
 */
package app.message.tabs;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.R;
import com.calrifen.live.ui.view.ColorFlipPagerTitleView;
import com.calrifen.live.util.ResUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * ViewPager带Tab的过度动画适配器
 */
public class ColorFlipNavAdapter<T extends ColorFlipNavAdapter.TabItem>
        extends CommonNavigatorAdapter {
    /**
     * Read by ColorFlipTitleClickListener on each click; when it is null, the navigator gets zero
     * tabs and clicks on titles do nothing.
     */
    public ViewPager viewPager;

    public ColorFlipNavAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        if (viewPager == null)
            return 0;
        // Requires that the pager already has an adapter by the time the navigator asks for the
        // count.
        return viewPager.getAdapter().getCount();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        colorFlipPagerTitleView.setText(viewPager.getAdapter().getPageTitle(index));
        colorFlipPagerTitleView.setNormalColor(ResUtil.getColor(R.color.second_text_color));
        colorFlipPagerTitleView.setSelectedColor(ResUtil.getColor(R.color.first_text_color));
        colorFlipPagerTitleView.setTextSize(14);
        // The listener keeps this adapter and the tab index, and looks up the pager only when
        // clicked.
        colorFlipPagerTitleView.setOnClickListener(new ColorFlipTitleClickListener(this, index));
        return colorFlipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // Sizes are in dp and are converted to pixels for the screen density; for example, 20 dp
        // becomes 60 px at density 3.0.
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // The start edge follows an accelerating curve and the end edge a decelerating one with
        // factor 2.0, so the two edges move at different speeds during a page change.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(ResUtil.getColor(R.color.colorPrimary));
        return linePagerIndicator;
    }

    public interface TabItem {
    }

}
