/*
 * Turns a span of text on the recharge screen into a link that opens the recharge agreement page
 * in WebFragment, drawn in the protocol colour with no underline.
 */
package app.usercenter.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.calrifen.live.R;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.http.ApiConfig;

//充值协议
public class RechargeProtocolSpan extends ClickableSpan {
    public final RechargeFragment fragment;

    public RechargeProtocolSpan(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Title and address come from the ApiConfig recharge-protocol constants; the fragment
        // provides only the Context.
        WebFragment.start(fragment.getContext(), ApiConfig.URL_RECHARGE_PROTOCOL_NAME, ApiConfig.URL_RECHARGE_PROTOCOL);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ResUtil.getColor(R.color.tv_user_protocol));
        // Because super.updateDrawState is not called, the default link styling is not applied;
        // only this colour is used and no underline is drawn.
        ds.setUnderlineText(false);
    }
}
