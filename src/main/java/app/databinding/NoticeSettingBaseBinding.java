/*
 * Abstract base for a notice setting screen binding. It holds the title text view as a final field
 * and a public, mutable NoticeSettingViewModel reference.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoticeSettingBaseBinding extends ViewDataBinding {
    public com.calrifen.live.module.usercenter.vm.NoticeSettingViewModel viewModel;
    public final TextView titleText;
    public NoticeSettingBaseBinding(Object _bindingComponent, View _root, int localFieldCount
        , TextView titleText
        , com.calrifen.live.ui.view.TitleView titleView
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleText = titleText;
    }
}
