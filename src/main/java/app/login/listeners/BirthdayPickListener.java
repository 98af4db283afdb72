/*
 * Turns a date chosen in the time picker into the birthday label shown on screen and the date kept
 * in the view model.
 */
package app.login.listeners;

import android.view.View;

import com.calrifen.live.module.login.ui.ReplenishUserMessageFragment;
import com.calrifen.live.util.DateUtil;

import java.util.Date;

public class BirthdayPickListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {

    public final ReplenishBirthdayObserver observer;

    public BirthdayPickListener(ReplenishBirthdayObserver value) {
        this.observer = value;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        final String ymd = DateUtil.getYMD(date);
        final String constellation = DateUtil.getConstellation(date);
        // The label is the formatted date followed by the sign in parentheses, so date text D and
        // sign text S give D(S).
        final String birthdayText = ymd + "(" + constellation + ")";
        ReplenishUserMessageFragment.getViewModel(this.observer.fragment).birthdayText.setValue(
                birthdayText);
        // The raw Date is kept beside the display label, so the exact value stays available
        // without parsing the text.
        ReplenishUserMessageFragment.getViewModel(this.observer.fragment).birthday = date;
    }
}
