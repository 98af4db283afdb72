/*
 * Abstract base for a tabbed pager binding: it exposes an image view, a MagicIndicator and a
 * ViewPager handed over by a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;
    /**
     * The level argument goes straight to ViewDataBinding as the subclass's observed-field count;
     * the frame layout is not stored.
     */
    public TabPagerBaseBinding(Object component, View view, int level, ImageView imageView, MagicIndicator magicIndicator, FrameLayout frameLayout, ViewPager viewPager) {
        super(component, view, level);
        this.imageView = imageView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
