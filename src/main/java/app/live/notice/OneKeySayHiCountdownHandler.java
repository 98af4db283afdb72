/*
 * Runs the cooldown countdown on OneKeySayHiView. On each message it compares BaseApi's timestamp
 * with nextEnableTime and schedules itself again one second later until that time is reached.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;

import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.calrifen.live.ui.view.OneKeySayHiView;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.api.BaseApi;

public class OneKeySayHiCountdownHandler extends Handler {
    public final OneKeySayHiView oneKeySayHiView;

    public OneKeySayHiCountdownHandler(OneKeySayHiView oneKeySayHiView) {
        this.oneKeySayHiView = oneKeySayHiView;
    }

    @Override
    public void dispatchMessage(Message msg) {
        long timeStamp = BaseApi.getTimeStamp();
        LogUtil.d("OneKeySayHiView", "ON_HANDLER", oneKeySayHiView.nextEnableTime, timeStamp >= oneKeySayHiView.nextEnableTime);
        // Because dispatchMessage is overridden, every message runs this check whatever its what
        // value is. Once the time is reached, the status is set to 0 and no further message is
        // sent.
        if (timeStamp >= oneKeySayHiView.nextEnableTime) {
            oneKeySayHiView.setStatus(0);
        } else {
            // With nextEnableTime 1000 and a timestamp of 940, the value 60 is passed to
            // formatSecondsTo00.
            OneKeySayHiView.getContentView(oneKeySayHiView).setText(DateTimeUtil.formatSecondsTo00(oneKeySayHiView.nextEnableTime - timeStamp));
            // 继续计时
            sendEmptyMessageDelayed(0, 1000);
        }
    }
}
