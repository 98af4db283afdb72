/*
 * Abstract binding base for an item showing a ToMeetYouEntity. It keeps the avatar, name, age and
 * distance views as final fields and the entity in a mutable field. Its constructor forwards the
 * first three arguments to ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.message.ToMeetYouEntity;
import com.calrifen.live.ui.view.AlikeScaleImageView;

public abstract class MeetYouItemBindingBase extends ViewDataBinding {

    // variables
    public ToMeetYouEntity meetYou;

    // views
    public final AlikeScaleImageView avatarImage;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView distanceText;

    public MeetYouItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView regionText, AlikeScaleImageView avatarImage, TextView distanceImage, TextView nameText, TextView ageText, TextView distanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.distanceText = distanceText;
    }

}
