/*
 * Base binding for the real-name check screen. A subclass passes in all the views it maps, and
 * five are kept as public final fields. The text passed as confirmUploadIMg is stored as
 * titleView, the btnUpload button as submitButton, and the three image frames as firstFrame,
 * secondFrame and thirdFrame. Note that titleView holds that text, not the TitleView passed as
 * titleV.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.RealNameIdentificationViewModel;
import com.calrifen.live.ui.view.TagTitleView;
import com.calrifen.live.ui.view.TitleView;

public abstract class RealNameBinding extends ViewDataBinding {
    public final TextView titleView;
    public final AppCompatButton submitButton;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    /**
     * Public and not final, so the owner assigns the view model directly.
     */
    public RealNameIdentificationViewModel viewModel;
    public RealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmUploadIMg, AppCompatButton btnUpload, ImageView firstDeleteImage60, ImageView secondDeleteLabel, ImageView thirdUnitLabel, TextView uploadLabelFirst, TextView uploadLableTV, TextView title, LinearLayout llTips, TextView tv1, TextView tv2, TextView realNameFirst, TextView realNameSecond, TextView tv3, TextView tv4, TextView tv5, View tagTitle, TextView tvCamera, FrameLayout firstImageFrame, FrameLayout secondImageFrame, FrameLayout thirdImageFrame, TitleView titleV, TagTitleView tagTitleView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = confirmUploadIMg;
        this.submitButton = btnUpload;
        this.firstFrame = firstImageFrame;
        this.secondFrame = secondImageFrame;
        this.thirdFrame = thirdImageFrame;
    }
}
