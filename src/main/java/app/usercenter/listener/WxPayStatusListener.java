/*
 * Handles the server's answer to an order status check. A resultCode of 1014 counts as paid: the
 * recharge list reloads, the fragment's success handling runs, the success screen opens, and the
 * user's info is fetched again after a delay. Any other code shows the server message as a toast.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;
import com.calrifen.live.module.usercenter.ui.RechargeSuccessFragment;
import com.calrifen.live.module.usercenter.vm.RechargeViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

//订单支付状态回调，1014表示支付成功
public class WxPayStatusListener extends ResponseListener<ResultEntity> {
    public final RechargeFragment fragment;

    public WxPayStatusListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        // Only 1014 counts as success; any other code, such as 0, goes to the failure toast.
        if (respond.data.resultCode == 1014) {
            ((RechargeViewModel) RechargeFragment.getViewModel2(fragment)).loadRechargeList();
            RechargeFragment.onRechargeSuccess(fragment);
            // The delayed fetch is posted on the fragment's view, so it runs on the main thread
            // after the success screen has been requested.
            fragment.startContainerActivity(RechargeSuccessFragment.class);
            //延时2s刷新用户信息
            fragment.getView().postDelayed(() -> UserApi.getSelfUserInfo(new WxPaySuccessUserInfoListener(this)), 2000L);
        } else {
            // StringUtils.getNotNullString is given 支付失败 as the fallback text for resultMsg.
            fragment.showToast(StringUtils.getNotNullString(respond.data.resultMsg, "支付失败"));
        }
    }
}
