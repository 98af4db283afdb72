/*
 * Abstract data binding base for a payment-channel picker with two option layouts; it holds the
 * PayTypeDialog that the subclass binds against.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.live.dialog.PayTypeDialog;

/**
 * This class supports Android data Binding.
 */
public abstract class PayChannelBaseBinding extends ViewDataBinding
{
    public PayChannelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout wxLayout, LinearLayout zfbLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * PayChannelBinding.setViewModel writes it, and executeBindings reads payTypeLiveData from it.
     */
    public PayTypeDialog mViewModel;
}
