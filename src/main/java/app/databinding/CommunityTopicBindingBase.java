/*
 * Abstract data-binding base for a community topic item: it forwards the binding component, root
 * and observed-field count to ViewDataBinding and stores the cover image and title views as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.ui.view.AlikeScaleImageView;

public abstract class CommunityTopicBindingBase extends ViewDataBinding {

    public final AlikeScaleImageView coverImage;
    public final TextView titleText;

    /**
     * Bound item data held as a plain field, with no change tracking of its own.
     */
    public CommunityTopicEntity entity;

    public CommunityTopicBindingBase(Object bindingComponent, View root, int localFieldCount, AlikeScaleImageView coverImage, TextView titleText, LinearLayout likeLayout, ImageView likeImage, ImageView likeImage2) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
}
