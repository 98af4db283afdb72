/*
 * Abstract base for a user center info layout that holds 29 of its views as public final fields,
 * along with a view model variable. A subclass passes every view into the constructor in a fixed
 * parameter order, and this class only stores them. It reads no data and binds nothing itself. The
 * viewModel field is never assigned here, so it stays null until outside code sets it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserCenterInfoBindingBase extends ViewDataBinding {

    // view holders
    public final android.widget.LinearLayout container;
    /**
     * Each field is set once in the constructor and holds whatever view the subclass passed in the
     * matching parameter position.
     */
    public final android.widget.TextView dateText;
    public final com.calrifen.live.ui.view.LevelTagView distanceText;
    public final android.widget.TextView fansText;
    public final android.widget.TextView followText;
    public final android.widget.TextView genderText;
    public final android.widget.TextView likesText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView signText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView titleText;
    public final com.calrifen.live.ui.view.SexAgeTagView sexAgeTag;
    public final com.calrifen.live.ui.view.VipTagView vipTag;
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView coverImage;
    public final android.widget.ImageView decorImage;
    public final android.widget.ImageView frameImage;
    public final android.widget.ImageView onlineIcon;
    public final android.widget.ImageView sexIcon;
    public final android.widget.ImageView vipIcon;
    public final android.widget.LinearLayout badgeLayout;
    public final android.widget.LinearLayout followLayout;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.LinearLayout levelLayout;
    public final android.widget.LinearLayout tagLayout;
    public final android.widget.LinearLayout vipLayout;
    public final android.widget.FrameLayout mediaFrame;
    public final View divider;

    // variables
    public com.calrifen.live.module.usercenter.vm.UserCengerViewModel viewModel;

    /**
     * The parameters come in an order unrelated to the fields. Many share a type, so swapping two
     * TextView or LinearLayout arguments still compiles but stores the wrong view. Ten arguments
     * (labelText, hintText, noteText, valueText, iconImage, arrowIcon, captionText, subText,
     * itemLayout and extraText) are not kept, so those views are not reachable through this class.
     */
    public UserCenterInfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView labelText
        , android.widget.TextView hintText
        , android.widget.TextView dateText
        , android.widget.TextView noteText
        , android.widget.TextView fansText
        , android.widget.LinearLayout badgeLayout
        , android.widget.TextView valueText
        , android.widget.LinearLayout followLayout
        , android.widget.TextView followText
        , android.widget.LinearLayout footerLayout
        , android.widget.ImageView iconImage
        , android.widget.ImageView avatarImage
        , android.widget.ImageView arrowIcon
        , android.widget.LinearLayout infoLayout
        , com.calrifen.live.ui.view.LevelTagView distanceText
        , android.widget.ImageView coverImage
        , android.widget.TextView captionText
        , android.widget.ImageView decorImage
        , com.calrifen.live.ui.view.SexAgeTagView sexAgeTag
        , android.widget.TextView subText
        , android.widget.LinearLayout levelLayout
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView extraText
        , android.widget.TextView genderText
        , android.widget.TextView likesText
        , android.widget.TextView nameText
        , android.widget.ImageView frameImage
        , android.widget.TextView signText
        , android.widget.TextView statusText
        , android.widget.LinearLayout tagLayout
        , android.widget.FrameLayout mediaFrame
        , com.calrifen.live.ui.view.VipTagView vipTag
        , android.widget.TextView titleText
        , android.widget.ImageView onlineIcon
        , android.widget.ImageView sexIcon
        , android.widget.ImageView vipIcon
        , android.widget.LinearLayout vipLayout
        , View divider
        ) {
        // localFieldCount is passed on unchanged and sets how many observable slots a subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.fansText = fansText;
        this.followText = followText;
        this.genderText = genderText;
        this.likesText = likesText;
        this.nameText = nameText;
        this.signText = signText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.sexAgeTag = sexAgeTag;
        this.vipTag = vipTag;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.decorImage = decorImage;
        this.frameImage = frameImage;
        this.onlineIcon = onlineIcon;
        this.sexIcon = sexIcon;
        this.vipIcon = vipIcon;
        this.badgeLayout = badgeLayout;
        this.followLayout = followLayout;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.levelLayout = levelLayout;
        this.tagLayout = tagLayout;
        this.vipLayout = vipLayout;
        this.mediaFrame = mediaFrame;
        this.divider = divider;
    }
}
