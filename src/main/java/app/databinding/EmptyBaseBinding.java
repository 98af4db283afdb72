/*
 * Abstract binding base that adds no views or variables; it passes only the component, root view
 * and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
    public EmptyBaseBinding(Object _bindingComponent, View _root, int localFieldCount
    ) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
