/*
 * Abstract data-binding base for a layout with a tab strip and a view pager. Its constructor
 * forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, ViewPager viewPager) {

        super(_bindingComponent, _root, _localFieldCount);

    }
}
