/*
 * Handles the date chosen in the birthday picker, reached through the click listener that built
 * that picker, and stores the result in the edit fragment's view model.
 */
package app.usercenter.listener;

import android.view.View;

import com.calrifen.live.module.usercenter.ui.EditUserBaseMessageFragment;
import com.calrifen.live.util.DateUtil;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public class BirthdayPickListener implements OnTimeSelectListener {
    public final BirthdayPickerClickListener birthdayPickerClickListener;

    public BirthdayPickListener(BirthdayPickerClickListener birthdayPickerClickListener) {

        this.birthdayPickerClickListener = birthdayPickerClickListener;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        String birth = DateUtil.getYMD(date);
        String constellation = DateUtil.getConstellation(date);
        // The display text is the year-month-day string followed by the constellation in
        // parentheses; the raw Date is stored next, so the shown text and the kept date come from
        // the same selection.
        EditUserBaseMessageFragment.getViewModel(birthdayPickerClickListener.editBaseMessageFragment).birthTextLiveData.setValue(birth + "(" + constellation + ")");
        EditUserBaseMessageFragment.getViewModel(birthdayPickerClickListener.editBaseMessageFragment).birthDate = date;
    }
}
