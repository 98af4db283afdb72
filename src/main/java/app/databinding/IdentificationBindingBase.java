/*
 * Abstract binding that keeps the first two identification rows and a nullable view model slot.
 * The subclass fills the slot in setViewModel and reads it on each click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.IdentificationViewModel;
import com.calrifen.live.ui.view.ItemView;
import com.calrifen.live.ui.view.TitleView;

public abstract class IdentificationBindingBase extends ViewDataBinding {

    @Nullable
    public IdentificationViewModel mViewModel;
    @NonNull
    public final ItemView itemFirst;
    @NonNull
    public final ItemView itemSecond;


    /**
     * Arguments are positional. The subclass passes its slot 3 view first and its slot 2 view
     * second, so they become itemFirst and itemSecond in that order.
     */
    public IdentificationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ItemView itemFirst
        , ItemView itemSecond
        , TitleView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
    }

}
