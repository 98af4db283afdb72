/*
 * Abstract base for the gift income row binding, holding the four views it writes to and the
 * current GiftIncomeEntity. The subclass constructor supplies the views, and the subclass setter
 * fills giftIncome for its executeBindings to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.GiftIncomeEntity;

public abstract class GiftIncomeBindingBase extends ViewDataBinding {

    // variables
    public GiftIncomeEntity giftIncome;

    // views
    public final TextView titleText;
    public final ImageView avatarImage;
    public final TextView energyText;
    public final TextView nickText;

    public GiftIncomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView avatarImage, TextView energyText, TextView nickText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.energyText = energyText;
        this.nickText = nickText;
    }

}
