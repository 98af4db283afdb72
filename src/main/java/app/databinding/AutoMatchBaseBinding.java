/*
 * Holds final references to the views of an auto-match screen and a slot for its
 * AutoMatchViewModel, for a concrete subclass to fill and update. The subclass locates the views
 * and passes them to the constructor once. Nothing here reads or writes view content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.message.vm.AutoMatchViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so a binding exists only through a subclass that supplies setVariable, executeBindings
 * and the related overrides.
 */
public abstract class AutoMatchBaseBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final MagicIndicator indicator;
    public final TextView titleText;
    public final View leftView;
    public final View rightView;

    public final ImageView endAvatar;
    public final LinearLayout infoLayout;
    public final ImageView loadingImage;
    public final View bgView;

    public final View dotView;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView tagText;
    public final TextView nameText;

    public final ImageView maleIcon;
    public final ImageView femaleIcon;
    public final ImageView vipIcon;
    public final ImageView levelIcon;
    public final TextView timeText;
    public final TextView distanceText;

    public final TextView actionText;
    public final TextView footerText;

    /**
     * Assigned directly, with no change notification here; writing it alone updates no view.
     */
    public AutoMatchViewModel viewModel;

    /**
     * Views are taken by position, and many share a type (ImageView, TextView, View). A caller
     * that swaps two of the same type still compiles but wires the wrong view into a field.
     */
    public AutoMatchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, MagicIndicator indicator, View dotView0, TextView titleText, ImageView bgImage, View leftView, View rightView, ImageView endAvatar, LinearLayout infoLayout, ImageView humanGifImage, ImageView loadingImage, View bgView, View dotView,
        TextView extraText, TextView ageText, TextView cityText, TextView tagText, TextView nameText, ImageView maleIcon, ImageView femaleIcon, ImageView vipIcon, ImageView levelIcon,
        TextView timeText, TextView distanceText, TextView actionText, TextView footerText) {
        // _localFieldCount sets how many observable slots the subclass may register through the
        // base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.indicator = indicator;
        this.titleText = titleText;
        this.leftView = leftView;
        this.rightView = rightView;

        this.endAvatar = endAvatar;
        this.infoLayout = infoLayout;
        this.loadingImage = loadingImage;
        this.bgView = bgView;

        this.dotView = dotView;
        this.ageText = ageText;
        this.cityText = cityText;
        this.tagText = tagText;
        this.nameText = nameText;

        this.maleIcon = maleIcon;
        this.femaleIcon = femaleIcon;
        this.vipIcon = vipIcon;
        this.levelIcon = levelIcon;
        this.timeText = timeText;
        this.distanceText = distanceText;

        this.actionText = actionText;
        this.footerText = footerText;
    }
}
