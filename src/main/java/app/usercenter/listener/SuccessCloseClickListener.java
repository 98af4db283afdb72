/*
 * Closes the recharge success screen by finishing its host activity when the bound view is
 * clicked.
 */
package app.usercenter.listener;

import android.view.View;

import com.calrifen.live.module.usercenter.ui.RechargeSuccessFragment;

//充值成功页面关闭
public class SuccessCloseClickListener implements View.OnClickListener {
    public final RechargeSuccessFragment fragment;

    public SuccessCloseClickListener(RechargeSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This finishes the whole host activity, not just the fragment.
        fragment.getActivity().finish();
    }
}
