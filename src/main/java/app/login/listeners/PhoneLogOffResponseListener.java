/*
 * Shows a success toast on the phone login fragment after the reset request from
 * PhoneLogOffCallback succeeds, reaching the fragment through its owner.
 */
package app.login.listeners;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class PhoneLogOffResponseListener extends ResponseListener<Object> {

    public final PhoneLogOffCallback owner;

    public PhoneLogOffResponseListener(PhoneLogOffCallback value) {
        this.owner = value;
    }

    @Override
    public void onResponse(BaseRespond<Object> response) {
        this.owner.fragment.showToast("解除成功,请重新登录");
    }
}
