/*
 * Abstract data-binding base for a community user view. It keeps the avatar view, the name view
 * and the bound user data; the constructor accepts a line view but does not keep it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.community.CommunityUserData;

public abstract class CommunityUserBinding2 extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView nameView;

    public CommunityUserData userData;

    public CommunityUserBinding2(Object bindingComponent, View root, int localFieldCount,
                                   View line, ImageView avatarView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
