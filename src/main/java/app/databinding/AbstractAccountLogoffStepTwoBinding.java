/*
 * Abstract data-binding base that a subclass constructor fills: it keeps the account hint TextView
 * and the CountDownTextView as final public fields next to a view model slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.setting.AccountLogoffStepTwoViewModel;
import com.calrifen.live.ui.view.CountDownTextView;
import com.calrifen.live.ui.view.TitleView;

public abstract class AbstractAccountLogoffStepTwoBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it stays null until set from outside.
     */
    public AccountLogoffStepTwoViewModel viewModel;

    public final TextView accountHint;
    public final CountDownTextView sendCodeView;

    public AbstractAccountLogoffStepTwoBinding(Object bindingComponent, View root, int localFieldCount, TextView accountHint, TitleView titleView, CountDownTextView sendCodeView) {
        super(bindingComponent, root, localFieldCount);
        this.accountHint = accountHint;
        this.sendCodeView = sendCodeView;
    }
}
