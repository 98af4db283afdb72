/*
 * Acts on the protocol dialog's answer. Declining closes the welcome activity. Accepting records
 * consent, initialises the SDKs and tells the view model to continue.
 */
package app.login.listeners;

import com.calrifen.live.module.login.ui.WelcomeActivity;
import com.calrifen.live.util.SdkInitUtil;
import com.calrifen.live.util.SharedPreferencesUtil;

import app.live.dialog.ProtocolDialog;

public class ProtocolAgreeCallback implements ProtocolDialog.ProtocolListener {

    public final WelcomeProtocolObserver protocolObserver;

    public ProtocolAgreeCallback(WelcomeProtocolObserver value) {
        this.protocolObserver = value;
    }

    @Override
    public void onResult(int i) {
        // 0 means the protocol was declined
        if (i == 0) {
            this.protocolObserver.activity.finish();
        } else {
            // The stored flag is written first, then the SDKs start, then the view model is told,
            // in that order.
            SharedPreferencesUtil.putBoolean("AGREE_PROTOCOL", true);
            SdkInitUtil.initSDk();
            WelcomeActivity.getViewModel(this.protocolObserver.activity).onProtocolAgreed();
        }
    }
}
