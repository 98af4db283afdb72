/*
 * Opens the birthday time picker when its view is clicked. The picker is created on first use and
 * stored on the fragment, so later clicks show the same instance. The picker's selection callback
 * is a BirthdayPickListener that points back here, which is how the chosen date reaches the
 * fragment's view model.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calrifen.live.module.usercenter.ui.EditUserBaseMessageFragment;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

public class BirthdayPickerClickListener implements View.OnClickListener {
    public final EditUserBaseMessageFragment editBaseMessageFragment;

    public BirthdayPickerClickListener(EditUserBaseMessageFragment editBaseMessageFragment) {
        this.editBaseMessageFragment = editBaseMessageFragment;
    }

    @Override
    public void onClick(View v) {
        // the picker is built once and reused
        if (EditUserBaseMessageFragment.getPickerView(editBaseMessageFragment) == null) {
            FragmentActivity context = editBaseMessageFragment.getActivity();
            // Passing this listener lets the callback reach the fragment through the public
            // editBaseMessageFragment field.
            BirthdayPickListener birthdayPickerClickLis = new BirthdayPickListener(this);
            PickerOptions pickerOptions = new PickerOptions(2);
            pickerOptions.context = context;
            pickerOptions.timeSelectListener = birthdayPickerClickLis;
            EditUserBaseMessageFragment.setPickerView(editBaseMessageFragment, new TimePickerView(pickerOptions));
        }
        EditUserBaseMessageFragment.getPickerView(editBaseMessageFragment).show();
    }
}
