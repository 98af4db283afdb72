/*
 * Counts down to RedPagerView's nextReceiveTime once a second and shows the remaining time on the
 * button. When BaseApi's timestamp reaches that time, it switches the view to state 2.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;

import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.calrifen.live.ui.view.RedPagerView;
import com.calrifen.live.util.http.api.BaseApi;

public class RedPagerHandler extends Handler {
    public final RedPagerView redPagerView;

    public RedPagerHandler(RedPagerView redPagerView) {
        this.redPagerView = redPagerView;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        long currentTS = BaseApi.getTimeStamp();

        // Every message makes this comparison whatever its what value is, and reaching the time
        // ends the one-second chain.
        if (currentTS >= redPagerView.nextReceiveTime) {
            redPagerView.setState(2);
        } else {
            RedPagerView.buttonTextOf(redPagerView).setText(DateTimeUtil.formatSecondsTo00(redPagerView.nextReceiveTime - currentTS));
            // 继续计时
            sendEmptyMessageDelayed(0, 1000);
        }
    }
}
