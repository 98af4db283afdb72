/*
 * Holds the views of a tabbed screen, a MagicIndicator tab strip and a ViewPager, for a subclass
 * binding to expose. Both are final fields set once in the constructor after the base binding is
 * built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.ui.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabIndicatorBaseBinding extends ViewDataBinding {
    public TabIndicatorBaseBinding(Object bindingComponent, View view, int localFieldCount, MagicIndicator indicator, TitleView titleView, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ViewPager viewPager;
}
