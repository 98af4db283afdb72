/*
 * Drives the red-packet dialog's countdown as a self-rescheduling tick. Each tick reads the
 * current timestamp from BaseApi, either finishes the countdown or writes the remaining time and
 * posts the next tick one second later, and stops as soon as the dialog is no longer showing.
 */
package app.live.dialog;

import android.os.Handler;
import android.os.Message;

import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.calrifen.live.util.http.api.BaseApi;

import common.util.CommonUtil2;

public class CountdownHandler extends Handler {
    public final RedPagerDialog countdown;

    public CountdownHandler(RedPagerDialog countdown) {
        super();
        this.countdown = countdown;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // A tick arriving after the dialog closed is dropped and not rescheduled, which ends the
        // loop.
        if (!countdown.isShowing()) {
            return;
        }
        super.dispatchMessage(msg);
        long time = BaseApi.getTimeStamp();
        // When time has run out, an award id of 0 closes the dialog, while any other id moves it
        // to state 2.
        if (time >= countdown.countdownEndTime) {
            if (countdown.info.awardId != 0) {
                countdown.updateState(2);
            } else {
                countdown.dismiss();
            }
        } else {
            // For example, an end time of 1060 and a current time of 1000 pass 60 to
            // formatSecondsTo00; the next tick runs one second later.
            RedPagerDialog.getCountDownText(countdown).setText(CommonUtil2.newBuilder("(下次奖励倒计时").append(DateTimeUtil.formatSecondsTo00(countdown.countdownEndTime - time)).append(")").toString());
            sendEmptyMessageDelayed(0, 1000);
        }
    }
}
