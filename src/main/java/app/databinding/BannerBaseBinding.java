/*
 * Abstract data-binding base for a layout that contains a banner view. Its constructor hands the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBaseBinding extends ViewDataBinding {

    public BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner) {

        super(_bindingComponent, _root, _localFieldCount);

    }
}
