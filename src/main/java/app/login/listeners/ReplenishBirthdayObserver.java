/*
 * Shows the birthday picker when the observed event fires, after hiding the keyboard. The picker
 * is stored on the fragment, so the BirthdayPickListener made on first use, which holds this
 * observer, serves every later pick.
 */
package app.login.listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.calrifen.live.module.login.ui.ReplenishUserMessageFragment;
import com.calrifen.live.util.KeyBoardUtil;

import com.bigkoo.pickerview.configure.PickerOptions;

public class ReplenishBirthdayObserver implements Observer {

    public final ReplenishUserMessageFragment fragment;

    public ReplenishBirthdayObserver(ReplenishUserMessageFragment value) {
        this.fragment = value;
    }

    @Override
    public void onChanged(Object o) {
        KeyBoardUtil.hideKeyboard(this.fragment.getView());
        // The picker is built once and reused
        if (this.fragment.birthdayPicker == null) {
            FragmentActivity activity = this.fragment.getActivity();
            BirthdayPickListener listener = new BirthdayPickListener(this);

            // The options get the fragment's activity as context and the pick listener; the built
            // view is kept in the fragment field checked above.
            PickerOptions builder = new PickerOptions(2);
            builder.context = activity;
            builder.timeSelectListener = listener;
            this.fragment.birthdayPicker = new com.bigkoo.pickerview.view.TimePickerView(builder);
        }
        this.fragment.birthdayPicker.show();
    }
}
