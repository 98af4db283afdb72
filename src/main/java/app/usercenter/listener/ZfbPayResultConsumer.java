/*
 * Consumes a Zfb payment result. Status "9000" counts as success: the recharge list reloads, a
 * message is shown, the fragment's success handling runs, the success screen opens and the user's
 * info is later fetched again. Any other status shows an error message.
 */
package app.usercenter.listener;

import android.text.TextUtils;

import com.calrifen.live.entity.pay.ZfbPayResult;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;
import com.calrifen.live.module.usercenter.ui.RechargeSuccessFragment;
import com.calrifen.live.module.usercenter.vm.RechargeViewModel;
import com.calrifen.live.util.http.api.UserApi;

import io.reactivex.functions.Consumer;

//支付宝支付结果回调
public class ZfbPayResultConsumer implements Consumer<ZfbPayResult> {
    public final RechargeFragment fragment;

    public ZfbPayResultConsumer(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ZfbPayResult res) throws Exception {
        // TextUtils.equals accepts null, so a missing status simply counts as a failure.
        if (TextUtils.equals(res.getResultStatus(), "9000")) {
            ((RechargeViewModel) RechargeFragment.getViewModel3(fragment)).loadRechargeList();
            RechargeFragment.showMessage(fragment, "支付成功");
            RechargeFragment.onRechargeSuccess(fragment);
            // After this, a delayed user info fetch is posted on the fragment's view, and
            // ZfbPaySuccessUserInfoListener ignores its reply.
            fragment.startContainerActivity(RechargeSuccessFragment.class);
            //延时2s刷新用户信息
            fragment.getView().postDelayed(() -> UserApi.getSelfUserInfo(new ZfbPaySuccessUserInfoListener(this)), 2000L);
        } else {
            RechargeFragment.showErrorMessage(fragment, "支付失败");
        }
        // The progress dialog is closed on both branches, after the success or failure handling.
        fragment.dismissDialog();
    }
}
