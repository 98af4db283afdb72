/*
 * Puts each new list of recharge options into the recharge adapter, and shows the binding's
 * payTitle view when any option is marked as a first recharge.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.usercenter.RechargeEntity;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;

import app.databinding.RechargeBinding2;

import java.util.List;

//充值列表更新
public class RechargeListObserver implements Observer<List<RechargeEntity>> {
    public final RechargeFragment fragment;

    public RechargeListObserver(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<RechargeEntity> t) {
        // The list goes to the adapter before the check, so a null or empty list still replaces
        // the items on screen.
        RechargeFragment.getAdapter(fragment).setNewInstance(t);
        if (t != null && t.size() > 0) {
            for (RechargeEntity recharge : t) {
                // The loop stops at the first option whose isFirstRecharge is 1. With flags 0, 1,
                // 1 it breaks at the second option.
                if (recharge.isFirstRecharge == 1) {
                    ((RechargeBinding2) RechargeFragment.getBinding3(fragment)).payTitle.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }
}
