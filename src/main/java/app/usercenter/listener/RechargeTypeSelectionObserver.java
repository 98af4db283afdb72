/*
 * Marks the chosen payment method on the recharge screen by swapping the background drawables of
 * bottomLayout and footerLayout whenever the selected type changes.
 */
package app.usercenter.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;

import app.databinding.RechargeBinding2;

//当前充值方式
public class RechargeTypeSelectionObserver implements Observer<Integer> {
    public final RechargeFragment fragment;

    public RechargeTypeSelectionObserver(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * For value 0, bottomLayout gets the selected background and footerLayout the unselected one;
     * for 1 it is the other way round. Any other value, such as 2, marks both as selected.
     */
    @Override
    public void onChanged(@Nullable Integer tylple) {
        ((RechargeBinding2) RechargeFragment.getBinding(fragment)).bottomLayout.setBackgroundResource(
                tylple.intValue() == 1 ? R.drawable.dr_bg_recharge_item_unselect : R.drawable.dr_bg_recharge_item_select);
        ((RechargeBinding2) RechargeFragment.getBinding2(fragment)).footerLayout.setBackgroundResource(
                tylple.intValue() == 0 ? R.drawable.dr_bg_recharge_item_unselect : R.drawable.dr_bg_recharge_item_select);
    }
}
