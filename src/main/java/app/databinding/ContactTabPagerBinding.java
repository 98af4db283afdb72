/*
 * Base for tab-pager page bindings. A subclass maps its views and passes the indicator, title view
 * and pager up, and the indicator and pager are exposed as public final fields for code that wires
 * tabs to pages.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.ui.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ContactTabPagerBinding extends ViewDataBinding {
    public final MagicIndicator indicator;
    public final ViewPager pager;
    public ContactTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, TitleView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = viewPager;
    }
}
