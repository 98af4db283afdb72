/*
 * Abstract data-binding base for the replenish-user-message screen. It keeps typed references to
 * eight of the views its constructor receives, plus a view-model slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.login.vm.ReplenishUserMessageViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class ReplenishUserMessageBinding2 extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final TextView hintText;

    public final ImageView avatarView;

    public final TextView titleText;

    public final ImageView levelIcon;

    public final ImageView vipIcon;

    public final TextView phoneText;

    public final LinearLayout contentLayout;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ReplenishUserMessageViewModel viewModel;


    /**
     * The 22 arguments are positional, but fields are taken by parameter name, and the number
     * suffixes do not follow argument order: paramTextView2 is the 7th argument and paramTextView1
     * the 10th.
     */
    public ReplenishUserMessageBinding2(Object paramObject,
                                       View paramView,
                                       int paramInt,
                                       TextView paramTextView,
                                       AppCompatButton paramAppCompatButton,
                                       TextView paramTextView3,
                                       TextView paramTextView2,
                                       ImageView paramImageView,
                                       TextView paramTextView4,
                                       TextView paramTextView1,
                                       ImageView paramImageView2,
                                       View paramView2,
                                       TitleView paramTitleView,
                                       View paramView3,
                                       ImageView paramImageView3,
                                       TextView paramTextView5,
                                       LinearLayout paramLinearLayout,
                                       ImageView paramImageView4,
                                       View paramView4,
                                       TextView paramTextView6,
                                       LinearLayout paramLinearLayout2,
                                       View paramView5) {
        super(paramObject, paramView, paramInt);
        // Mapping: submitButton from the 5th argument, hintText the 7th, avatarView the 8th,
        // titleText the 10th, levelIcon the 11th, vipIcon the 18th, phoneText the 20th and
        // contentLayout the 21st.
        this.submitButton = paramAppCompatButton;
        this.hintText = paramTextView2;
        this.avatarView = paramImageView;
        this.titleText = paramTextView1;
        this.levelIcon = paramImageView2;
        this.vipIcon = paramImageView4;
        this.phoneText = paramTextView6;
        this.contentLayout = paramLinearLayout2;
    }
}
