/*
 * Starts a payment when a recharge option is tapped. It records the option's amount on the
 * fragment, shows a progress dialog, then requests order data through the Zfb or Wx call,
 * depending on the view model's payType. The response listeners it creates hold a reference back
 * to this object, and later pay callbacks reach the fragment through it.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.entity.usercenter.RechargeEntity;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;
import com.calrifen.live.module.usercenter.vm.RechargeViewModel;
import com.calrifen.live.util.http.api.PayApi;

//充值列表具体充值点击处理
public class RechargeItemClickListener implements OnItemClickListener {
    public final RechargeFragment fragment;

    public RechargeItemClickListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's entity is read from the fragment's adapter rather than from the adapter
        // parameter.
        RechargeEntity entity = (RechargeEntity) RechargeFragment.getAdapter(fragment).getData().get(position);
        try {
            // A null money field throws inside the try, and the amount falls back to 0.0.
            fragment.pendingAdvertAmount = Double.valueOf(entity.money.doubleValue());
        } catch (Exception e) {
            fragment.pendingAdvertAmount = 0.0;
        }
        fragment.showProgressDialog();
        // A payType of 0 picks the Zfb order request; any other value, such as 1, picks the Wx
        // request.
        if(((RechargeViewModel) RechargeFragment.getViewModel(fragment)).payType.getValue().intValue() == 0) {
            PayApi.getZfbOrderInfos(entity, new ZfbPayResponseListener(this));
        } else {
            PayApi.getWxPayInfo(entity, new WxPayResponseListener(this));
        }
    }
}
