/*
 * Base binding for a checkable list item that holds its name variable plus the check image and
 * label views, received in check-then-label order.
 */
package app.databinding;

import android.view.View;

public abstract class CheckableItemBindingBase extends androidx.databinding.ViewDataBinding {
    public String name;
    // views
    public final android.widget.ImageView checkBox;
    public final android.widget.TextView label;

    public CheckableItemBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.ImageView check
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.checkBox = check;
        this.label = label;
    }

}
