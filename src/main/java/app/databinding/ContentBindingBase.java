/*
 * Abstract data-binding base that holds final references to the views of one layout, so subclasses
 * and callers can reach them directly. A subclass constructor looks the views up and passes them
 * here. This constructor forwards the binding component, root and local field count to
 * ViewDataBinding before storing each view. No variables or binding logic live here, so rebinding
 * is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.ui.view.SvgaImageView;

public abstract class ContentBindingBase extends ViewDataBinding {

    // views
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View leftDivider;
    public final View rightDivider;
    public final ImageView badgeImage;
    /**
     * Typed as the app's own SvgaImageView, so a subclass must pass that view type and not a plain
     * ImageView.
     */
    public final SvgaImageView svgaImage;
    public final ImageView closeImage;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;

    /**
     * The views arrive by position, so a subclass must pass them in exactly this parameter order.
     * Swapping two arguments of the same type still compiles but wires the wrong view to a field.
     */
    public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage, TextView titleText, View dividerView, TextView subtitleText, ImageView iconImage, View leftDivider, View rightDivider, ImageView badgeImage, SvgaImageView svgaImage, ImageView coverImageBg, ImageView closeImage, View topDivider, View bottomDivider, TextView tipText, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        // The superclass call must come first in a Java constructor, so the view fields are
        // assigned only after ViewDataBinding has been set up with the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.badgeImage = badgeImage;
        this.svgaImage = svgaImage;
        this.closeImage = closeImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

}
