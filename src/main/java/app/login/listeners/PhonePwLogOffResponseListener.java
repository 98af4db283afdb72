/*
 * Shows a success toast on the phone and password login fragment after the reset request sent by
 * PhonePwLogOffCallback succeeds. It reaches the fragment through its owner.
 */
package app.login.listeners;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class PhonePwLogOffResponseListener extends ResponseListener<Object> {

    public final PhonePwLogOffCallback owner;

    public PhonePwLogOffResponseListener(PhonePwLogOffCallback value) {
        this.owner = value;
    }

    @Override
    public void onResponse(BaseRespond<Object> response) {
        this.owner.fragment.showToast("解除成功,请重新登录");
    }
}
