/*
 * Abstract binding base that keeps the indicator and the view pager as final fields for
 * subclasses; of the views it is given, only these two are stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.ui.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicIndicatorBaseBinding extends ViewDataBinding {

    public MagicIndicatorBaseBinding(Object bindingComponent, View root, int localFieldCount, MagicIndicator indicator, TitleView titleView, ViewPager viewPager) {
        // localFieldCount sets how many observable slots the base ViewDataBinding reserves.
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public final MagicIndicator indicator;

    public final ViewPager viewPager;


}
