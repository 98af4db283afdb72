/*
 * Holds the views of an accost-user row (the avatar image, the item layout and the status image)
 * plus the AccostUser that a subclass binds into them. The views are final and set once by the
 * constructor. accostUser starts null until the subclass setter assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.community.AccostUser;

public abstract class AccostUserBaseBinding extends ViewDataBinding {
    public AccostUserBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView avatarImage, RelativeLayout itemLayout, ImageView statusImage) {
        super(bindingComponent, view, localFieldCount);
        this.avatarImage = avatarImage;
        this.itemLayout = itemLayout;
        this.statusImage = statusImage;
    }

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ImageView statusImage;

    @Nullable
    public AccostUser accostUser;
}
