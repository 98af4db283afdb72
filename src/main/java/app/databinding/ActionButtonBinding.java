/*
 * Abstract binding holder for a single-Button layout: it keeps the button, exposes a
 * HomeBindingItem view-model field, and forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.home.callback.HomeBindingItem;

public abstract class ActionButtonBinding extends ViewDataBinding {


    public final Button actionButton;


    public HomeBindingItem mViewModel;
    public ActionButtonBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }



}
