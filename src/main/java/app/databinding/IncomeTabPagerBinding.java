/*
 * Base for the income tab-pager page. A subclass passes in its mapped indicator, title view and
 * pager, and the indicator and pager are kept as public final fields for setting up the tabs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.ui.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IncomeTabPagerBinding extends ViewDataBinding {
    public final MagicIndicator indicator;
    public final ViewPager pager;

    public IncomeTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, TitleView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = viewPager;
    }
}
