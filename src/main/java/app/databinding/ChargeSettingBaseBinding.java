/*
 * Holds the views of a charge setting screen (the root layout and two item views for the video and
 * voice prices) plus the ChargeSettingViewModel that a subclass binds into them. The views are set
 * once by the constructor, and viewModel starts null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.setting.ChargeSettingViewModel;
import com.calrifen.live.ui.view.ItemView;
import com.calrifen.live.ui.view.TitleView;

public abstract class ChargeSettingBaseBinding extends ViewDataBinding {
    public ChargeSettingBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, TitleView titleView, ItemView videoPrice, ItemView voicePrice) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.videoPrice = videoPrice;
        this.voicePrice = voicePrice;
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ItemView videoPrice;

    @NonNull
    public final ItemView voicePrice;

    @Nullable
    public ChargeSettingViewModel viewModel;
}
