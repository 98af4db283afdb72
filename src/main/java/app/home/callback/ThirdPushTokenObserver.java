/*
 * When the push device id changes, reads the third-party push token from XGPushConfig. If the
 * token passes the isNotNull check, it stores the token in ThirdPushTokenMgr and then calls
 * setPushTokenToTIM.
 */
package app.home.callback;

import androidx.lifecycle.Observer;

import com.tencent.android.tpush.XGPushConfig;
import com.calrifen.live.AppLike;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.push.ThirdPushTokenMgr;

public class ThirdPushTokenObserver implements Observer<Object> {
    public ThirdPushTokenObserver(PushDeviceObserver observer) {
    }

    @Override
    public void onChanged(Object o) {
        String token = (String) o;
        String thirdPushToken = XGPushConfig.getOtherPushToken(AppLike.sContext);
        // When isNotNull rejects the token, nothing is stored or sent.
        if (StringUtils.isNotNull(thirdPushToken)) {
            ThirdPushTokenMgr.getInstance().setThirdPushToken(thirdPushToken);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }
    }
}
