/*
 * Abstract data-binding base for the find screen: the constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding. It stores the notice layout, placeholder, SVGA
 * view, say-hi view, tab indicator and view pager as final fields, which FindBinding fills from
 * its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.module.find.vm.FindViewModel;
import com.calrifen.live.ui.view.OneKeySayHiView;
import com.calrifen.live.ui.view.SvgaImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FindBindingBase extends ViewDataBinding {

    public final RelativeLayout noticeLayout;
    public final View placeholderView;
    public final SvgaImageView svgaView;
    public final OneKeySayHiView sayHiView;
    public final MagicIndicator tabIndicator;
    public final ViewPager viewPager;

    /**
     * Read by FindBinding.executeBindings; set it through setViewModel so the change is flagged
     * and rebound.
     */
    public FindViewModel viewModel;

    public FindBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout noticeLayout, View placeholderView, SvgaImageView svgaView, OneKeySayHiView sayHiView, MagicIndicator tabIndicator, LinearLayout titleLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.noticeLayout = noticeLayout;
        this.placeholderView = placeholderView;
        this.svgaView = svgaView;
        this.sayHiView = sayHiView;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }
}
