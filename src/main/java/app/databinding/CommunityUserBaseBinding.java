/*
 * Abstract base for a community user layout binding: it holds the user data variable and keeps
 * four of the views handed over by a generated subclass, so callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.community.CommunityUserData;
import com.calrifen.live.ui.view.AlikeScaleImageView;

public abstract class CommunityUserBaseBinding extends ViewDataBinding {
    /**
     * Public and not assigned in this class; a subclass or caller sets it before binding.
     */
    public CommunityUserData mUserData;
    public final TextView nameText;
    public final ImageView avatarImage;
    public final AlikeScaleImageView verifiedImage;
    public final TextView descriptionText;
    /**
     * Keeps textView as the name, imageView as the avatar, the first scaled image as the verified
     * mark and textView2 as the description.
     */
    public CommunityUserBaseBinding(Object component, View view, int level, TextView textView, ImageView imageView, AlikeScaleImageView alikeScaleImageView, ImageView imageView1, TextView textView1, AlikeScaleImageView alikeScaleImageView1, TextView textView2) {
        super(component, view, level);
        this.nameText = textView;
        this.avatarImage = imageView;
        this.verifiedImage = alikeScaleImageView;
        this.descriptionText = textView2;
    }
}
