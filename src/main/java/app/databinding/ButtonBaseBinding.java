/*
 * Abstract data binding base for a layout with a button, an image and a text view; its constructor
 * passes only the binding component, root view and observed-field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * This class supports Android data Binding.
 */
public abstract class ButtonBaseBinding extends ViewDataBinding
{
    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton confirmBuyButton, ImageView logoIcon
        , TextView playTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
