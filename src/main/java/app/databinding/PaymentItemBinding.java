/*
 * Fills one payment row from a PaymentEntity: the title text and visibility, an energy text
 * coloured by payment type, the time text and visibility, and a divider shown only when both time
 * and title are present. Nothing is observed, so a redraw happens only through setPayment or
 * invalidateAll, which set bit 0x1 or 0x2. executeBindings() then rewrites every view in one
 * block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.PaymentEntity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

public class PaymentItemBinding extends PaymentBinding {
    /**
     * Null since all five views are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // Dirty flag bits: 0x1 payment, 0x2 first bind.
    public long mDirtyFlags = -1L;

    public final LinearLayout container;

    public final View divider;

    public PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: bindings[0] is the container, bindings[2] the divider, and slots 1, 3 and 4
        // go to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange(int, Object, int) always
        // returns false.
        super(bindingComponent, root,
                0
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.confirmButton.setTag(null);
        this.skipButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.payAmountText.setTag(null);
        // Stores this binding in the root's dataBinding tag so the library can find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other returns false.
        if (3 == variableId) {
            setPayment((PaymentEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @return True if there are bindings waiting to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the first-bind bit. Mask 0x3 includes it, so the first pass fills every view
            // even before a payment is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setPayment(PaymentEntity payment) {

        this.payment = payment;
        synchronized (this) {
            // Every call redraws, even when the same entity is passed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int paymentType = 0;
        int skipButtonPaymentColor = 0;
        // localize variables for thread safety
        // payment.title
        String paymentTitle = null;
        // payment.time
        String paymentTime = null;

        // payment.energyText
        String paymentEnergyText_1 = null;
        // payment != null
        boolean paymentJavaLangObjectNull = false;
        // payment
        PaymentEntity payment1 = this.payment;

        boolean paymentTimeJavaLangObjectNull1 = false;

        boolean typeTypeend = false;
        boolean paymentTitleJavaLangObjectNull1 = false;


        if ((dirtyFlags & 0x3L) != 0) {



            paymentJavaLangObjectNull = (payment1) != (null);
            // With a null payment the strings stay null and the type stays 0, so the non-type-2
            // colour is used.
            if (paymentJavaLangObjectNull) {


                // read payment.time
                paymentTime = payment1.time;
                // read payment.title
                paymentTitle = payment1.title;
                // read payment.type
                paymentType = payment1.type;
                // read payment.getEnergyText()
                paymentEnergyText_1 = payment1.getEnergyText();
            }


            // read StringUtils.isNotNull(payment.time)
            paymentTimeJavaLangObjectNull1 = StringUtils.isNotNull(paymentTime);
            // read StringUtils.isNotNull(payment.title)
            paymentTitleJavaLangObjectNull1 = StringUtils.isNotNull(paymentTitle);
            // read payment.type == 2
            typeTypeend = (paymentType) == (2);
            // Bits 0x4 and 0x8 record whether the type is 2, and 0x10 and 0x20 whether time is
            // present; they exist only in the local copy for this pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if (typeTypeend) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (paymentTimeJavaLangObjectNull1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read payment.type == 2 ? @color/payment_add : @color/first_text_color
            skipButtonPaymentColor = (typeTypeend) ? (ViewDataBinding.getColorFromResource(skipButton, R.color.payment_add)) : (ViewDataBinding.getColorFromResource(skipButton, R.color.first_text_color));
        }
        boolean paymentTimePaymentTitle = false;

        // paymentTimePaymentTitle stays false unless 0x20 was set, so the divider's flag needs
        // both time and title: a time with no title gives a false divider flag and a true time
        // flag.
        if ((dirtyFlags & 0x20L) != 0) {
            paymentTimePaymentTitle = paymentTimeJavaLangObjectNull1 && paymentTitleJavaLangObjectNull1;
        }
        // All views are written together because one payment drives them all.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.isVisible(this.confirmButton, paymentTitleJavaLangObjectNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, paymentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipButton, paymentEnergyText_1);
            this.skipButton.setTextColor(skipButtonPaymentColor);
            ViewAdapter.isVisible(this.divider, paymentTimePaymentTitle);
            ViewAdapter.isVisible(this.payAmountText, paymentTimeJavaLangObjectNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountText, paymentTime);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No local fields are registered, so there is nothing to react to.
        return false;
    }
}
