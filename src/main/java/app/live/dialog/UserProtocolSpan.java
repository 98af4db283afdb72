/*
 * Link span for the user agreement title in ProtocolDialog; a tap opens the configured user
 * agreement URL in WebFragment with its configured name.
 */
package app.live.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calrifen.live.R;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.http.ApiConfig;

public class UserProtocolSpan extends ClickableSpan {
    public final ProtocolDialog dialog;


    public UserProtocolSpan(ProtocolDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        WebFragment.start(dialog.getContext(), ApiConfig.URL_USER_PROTOCOL_NAME, ApiConfig.URL_USER_PROTOCOL);
    }

    /**
     * Same colour as the other agreement link, with the default underline turned off.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ResUtil.getColor(R.color.tv_user_protocol));
        ds.setUnderlineText(false);
    }
}
