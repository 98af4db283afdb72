/*
 * Abstract data-binding base for a layout with an icon and a title view. Its constructor forwards
 * the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.ui.view.TitleView;

public abstract class TitleIconBaseBinding extends ViewDataBinding {

    public TitleIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TitleView titleView) {

        super(_bindingComponent, _root, _localFieldCount);
    }
}
