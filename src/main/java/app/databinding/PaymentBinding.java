/*
 * Abstract binding base that keeps the confirm, skip and pay-amount text views passed in by a
 * subclass, plus a settable payment entity, and forwards the component, root view and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.PaymentEntity;

public abstract class PaymentBinding extends ViewDataBinding {
    public final TextView confirmButton;
    public final TextView skipButton;
    public final TextView payAmountText;
    public PaymentEntity payment;

    public PaymentBinding(Object bindingComponent, View view, int localFieldCount, TextView confirmButton, TextView skipButton, TextView payAmountText) {
        super(bindingComponent, view, localFieldCount);
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
        this.payAmountText = payAmountText;
    }
}
