/*
 * Vibrates the device for 500 ms on each new IM message whose sender ImManger does not class as a
 * system message; any exception is printed and swallowed.
 */
package app.binding;

import android.content.Context;
import android.os.Vibrator;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.AppLike;
import com.calrifen.live.util.ImManger;

public class VibrateMessageListener extends IMEventListener {
    public final AppLike app;

    public VibrateMessageListener(AppLike app) {
        this.app = app;
    }

    @Override
    public void onNewMessage(V2TIMMessage msg) {
        super.onNewMessage(msg);
        try {
            if(msg==null) return;
            if (!ImManger.isSystemMessage(msg.getSender())) {
                // The Vibrator is fetched once and cached on the shared AppLike field, so later
                // messages reuse it.
                if (app.mVibrator == null)
                    app.mVibrator = (Vibrator) AppLike.sContext.getSystemService(Context.VIBRATOR_SERVICE);
                app.mVibrator.vibrate(500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
