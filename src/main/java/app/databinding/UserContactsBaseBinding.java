/*
 * Abstract binding base for a contacts layout that stores three buy buttons and the three value
 * text views; the constructor also takes three key text views but does not keep them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class UserContactsBaseBinding extends ViewDataBinding {
    public UserContactsBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton buyPhoneBtn, AppCompatButton buyQqBtn, AppCompatButton buyWxBtn, TextView phoneKey, TextView phoneVal, TextView qqKey, TextView qqVal, TextView wxKey, TextView wxVal)
    {
        // Subclasses must pass the views in this parameter order, because each one is assigned by
        // position.
        super(bindingComponent, root, localFieldCount);
        this.buyPhoneBtn = buyPhoneBtn;
        this.buyQqBtn = buyQqBtn;
        this.buyWxBtn = buyWxBtn;
        this.phoneVal = phoneVal;
        this.qqVal = qqVal;
        this.wxVal = wxVal;
    }

    public final AppCompatButton buyPhoneBtn;

    public final AppCompatButton buyQqBtn;

    public final AppCompatButton buyWxBtn;

    public final TextView phoneVal;

    public final TextView qqVal;

    public final TextView wxVal;
}
