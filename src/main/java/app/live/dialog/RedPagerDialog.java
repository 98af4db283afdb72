/*
 * Red packet dialog that shows either a countdown or a receive button, along with the award
 * amounts. showRedPager stores the info, picks a state from its countdown time and awardId, and
 * fills the award views. It shows the dialog unless that state closed it. A tap on receive, rate
 * limited per view, calls UserApi.receiveRedPager with a RedPagerReceiveListener, which handles
 * the result.
 */
package app.live.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.live.fragment.BaseDialog;

import com.calrifen.live.R;
import com.calrifen.live.entity.community.RedPagerInfo;
import com.calrifen.live.util.ClickIntervalUtil;
import com.calrifen.live.util.http.api.BaseApi;
import com.calrifen.live.util.http.api.UserApi;

public class RedPagerDialog extends BaseDialog implements View.OnClickListener {

    public final TextView countDownText;
    public final TextView receiveButton;
    public final TextView award1Text;
    public final TextView award2Text;
    public RedPagerInfo info;
    /**
     * Last state passed to updateState; showRedPager reads it after the update to decide whether
     * to show.
     */
    public int state;
    /**
     * Countdown message source: updateState(1) sends message 0 and any ready state removes pending
     * ones. As a field initializer it exists before the constructor body runs.
     */
    public Handler handler = new CountdownHandler(this);

    public long countdownEndTime;
    public final ClickIntervalUtil clickInterval;
    public RedPagerListener listener;
    public final TextView singleAwardText;

    public RedPagerDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_red_pager);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.countDownText = (TextView) findViewById(R.id.count_down_tv);
        this.receiveButton = (TextView) findViewById(R.id.receive_btn);
        this.award1Text = (TextView) findViewById(R.id.award1);
        this.award2Text = (TextView) findViewById(R.id.award2);
        this.singleAwardText = (TextView) findViewById(R.id.single_award);
        this.receiveButton.setOnClickListener(this);
        setOnDismissListener(new CountdownDismissListener(this));
        clickInterval = new ClickIntervalUtil();
    }

    public static long getCountdownEndTime(RedPagerDialog dialog) {
        return dialog.countdownEndTime;
    }

    public static TextView getCountDownText(RedPagerDialog dialog) {
        return dialog.countDownText;
    }

    @Override
    public void onClick(View v) {
        // When checkClickFrequency for this view id with 2000 returns false, the tap is dropped,
        // which limits repeated receive requests.
        if (!clickInterval.checkClickFrequency(v.getId(), 2000)) {
            return;
        }

        UserApi.receiveRedPager(new RedPagerReceiveListener(this));
    }

    public void showRedPager(RedPagerInfo info) {
        this.info = info;
        this.countdownEndTime = info.countdownTime;
        // Example: an end time of 1000 against a timestamp of 900 gives state 1. At 1000 or later,
        // awardId 5 gives state 2 and awardId 0 gives state 0, which dismisses.
        if (countdownEndTime > BaseApi.getTimeStamp()) {
            updateState(1);
        } else if (info.awardId != 0) {
            updateState(2);
        } else {
            updateState(0);
        }
        // All award views are hidden first so that values from an earlier call don't stay visible.
        award1Text.setVisibility(View.GONE);
        award2Text.setVisibility(View.GONE);
        singleAwardText.setVisibility(View.GONE);
        if(this.info != null) {
            if(this.info.tanbi != 0 && this.info.energy != 0) {
                award1Text.setVisibility(View.VISIBLE);
                award2Text.setVisibility(View.VISIBLE);
                award1Text.setText(this.info.tanbi + "");
                award2Text.setText(this.info.energy + "");
            }else{
                singleAwardText.setVisibility(View.VISIBLE);
                if(this.info.tanbi != 0){
                    singleAwardText.setText(this.info.tanbi + "");
                }else{
                    singleAwardText.setText(this.info.energy + "");
                }
            }
        }
        // state 0 has closed the dialog: it is not shown again
        if (state != 0) {
            super.show();
        }
    }

    // 0: close, 1: counting down, otherwise ready to receive
    public void updateState(int state) {
        this.state = state;
        if(state == 0){
            dismiss();
        }else if (state == 1) {
            countDownText.setVisibility(View.VISIBLE);
            receiveButton.setVisibility(View.GONE);
            handler.sendEmptyMessage(0);
        } else {
            countDownText.setVisibility(View.GONE);
            receiveButton.setVisibility(View.VISIBLE);
            handler.removeMessages(0);
        }
    }

    public interface RedPagerListener {
    }
}
