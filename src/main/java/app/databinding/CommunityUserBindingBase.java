/*
 * Abstract base that holds three text views and a userData variable for a community user layout. A
 * subclass passes in the views from its layout and sets userData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.community.CommunityUserData;

public abstract class CommunityUserBindingBase extends ViewDataBinding {

    // view holders
    public final android.widget.TextView descText;
    public final android.widget.TextView followText;
    public final android.widget.TextView nameText;

    // variables
    public CommunityUserData userData;

    /**
     * Only descText, followText and nameText are stored. The other three view arguments are not
     * kept, so those views are not reachable through this class.
     */
    public CommunityUserBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.LinearLayout descLayout
        , android.widget.TextView hintText
        , android.widget.TextView descText
        , android.widget.TextView followText
        , android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.descText = descText;
        this.followText = followText;
        this.nameText = nameText;
    }
}
