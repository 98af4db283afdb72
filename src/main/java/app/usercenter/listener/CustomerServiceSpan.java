/*
 * Makes a span of text on the recharge screen clickable. A tap opens the customer-service web
 * page, and the span is drawn in the protocol colour with no underline.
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

//打开客服页面
public class CustomerServiceSpan extends ClickableSpan {
    public final RechargeFragment fragment;

    public CustomerServiceSpan(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The page title and address both come from ApiConfig constants; the fragment supplies
        // only the Context.
        WebFragment.start(fragment.getContext(), ApiConfig.URL_CUSTOM_SERVICE_NAME, ApiConfig.URL_CUSTOM_SERVICE);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ResUtil.getColor(R.color.tv_user_protocol));
        // super.updateDrawState is not called, so the default link styling is skipped and only
        // this colour is applied, with no underline.
        ds.setUnderlineText(false);
    }
}
