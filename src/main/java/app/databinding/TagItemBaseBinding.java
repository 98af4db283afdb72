/*
 * Abstract binding base for a tag item. It keeps the icon and label views as final fields, plus a
 * TagEntity field for subclasses to fill and read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.login.TagEntity;

public abstract class TagItemBaseBinding extends ViewDataBinding {

    public TagItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView labelView)
    {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.labelView = labelView;
    }

    public TagEntity mTagEntity;

    public final ImageView icon;
    public final TextView labelView;

}
