package app.usercenter.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calrifen.live.module.usercenter.ui.EditUserBaseMessageFragment;

import e.d.a.b.a_2;
import e.d.a.e.j_2;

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
            BirthdayPickListener birthdayPickerClickLis = new BirthdayPickListener(this);
            // The picker options take the activity and the date callback before the picker view is
            // built from them.
            a_2 pickerOptions = new a_2(2);
            pickerOptions.Q = context;
            pickerOptions.b = birthdayPickerClickLis;
            EditUserBaseMessageFragment.setPickerView(editBaseMessageFragment, new j_2(pickerOptions));
        }
        EditUserBaseMessageFragment.getPickerView(editBaseMessageFragment).g();
    }
}
