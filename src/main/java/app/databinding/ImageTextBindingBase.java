/*
 * Abstract binding base holding an avatar ImageView and a name TextView as final fields, plus a
 * mutable pendingText string that stays null until a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public String pendingText;
    public final ImageView avatarView;
    public final TextView nameText;

    public ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
}
