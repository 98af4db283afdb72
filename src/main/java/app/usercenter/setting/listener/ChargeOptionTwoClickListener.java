/*
 * Opens the picker for the second charge option, passing type 2 with the view model's second list
 * and its selected index.
 */
package app.usercenter.setting.listener;

import android.view.View;

import com.calrifen.live.module.usercenter.ui.setting.ChargeSettingFragment;

public class ChargeOptionTwoClickListener implements View.OnClickListener {
    public final ChargeSettingFragment fragment;

    public ChargeOptionTwoClickListener(ChargeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The index is read at click time, so the picker opens on the latest selection.
        fragment.showChargeOptions(2, ChargeSettingFragment.getViewModel(fragment).secondChargeList,
                ChargeSettingFragment.getViewModel(fragment).secondSelectedIndex
        );
    }
}
