/*
 * Opens the picker for the first charge option, passing type 1 with the view model's first list
 * and its selected index.
 */
package app.usercenter.setting.listener;

import android.view.View;

import com.calrifen.live.module.usercenter.ui.setting.ChargeSettingFragment;

public class ChargeOptionOneClickListener implements View.OnClickListener {
    public final ChargeSettingFragment fragment;

    public ChargeOptionOneClickListener(ChargeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The index is read at click time, so the picker opens on the latest selection.
        fragment.showChargeOptions(1, ChargeSettingFragment.getViewModel(fragment).firstChargeList,
                ChargeSettingFragment.getViewModel(fragment).firstSelectedIndex
        );
    }
}
