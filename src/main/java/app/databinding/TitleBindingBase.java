/*
 * Abstract binding base that keeps a TitleView as a final field and forwards the component, root
 * and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.ui.view.TitleView;

public abstract class TitleBindingBase extends ViewDataBinding {
    public final TitleView titleView;

    public TitleBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
