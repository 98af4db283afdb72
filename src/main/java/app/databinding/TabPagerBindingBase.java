/*
 * Abstract binding base for a tab-paged screen. It holds final references to a back image, a more
 * image, a MagicIndicator tab strip, a tab container and a NoScrollViewPager. The constructor
 * forwards the first three arguments to ViewDataBinding and stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.ui.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBindingBase extends ViewDataBinding {

    // views
    public final ImageView backImage;
    public final ImageView moreImage;
    public final MagicIndicator magicIndicator;
    public final LinearLayout tabContainer;
    public final NoScrollViewPager viewPager;

    /**
     * No binding variables exist here, so nothing in this class sets content on these views.
     */
    public TabPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, ImageView moreImage, MagicIndicator magicIndicator, LinearLayout tabContainer, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.magicIndicator = magicIndicator;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }

}
