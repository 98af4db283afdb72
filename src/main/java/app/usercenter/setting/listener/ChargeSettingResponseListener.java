/*
 * Handles the reply to a charge setting change. Result code 1322 applies the chosen option locally
 * and shows a toast. Any other code reloads the settings from the server and shows the server
 * message in a notice dialog.
 */
package app.usercenter.setting.listener;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.entity.usercenter.ChargeSettingEntity;
import com.calrifen.live.module.usercenter.ui.setting.ChargeSettingFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.live.dialog.NoticeDialog;

public class ChargeSettingResponseListener extends ResponseListener<ResultEntity> {
    public final ChargeSettingFragment fragment;
    /**
     * Identifies which charge the change was for; it is passed to selectChargeSetting together
     * with info.
     */
    public final int chargeType;
    public final ChargeSettingEntity.ChargeSettingInfo info;

    public ChargeSettingResponseListener(ChargeSettingFragment fragment, int chargeType,
                                         ChargeSettingEntity.ChargeSettingInfo info) {
        this.fragment = fragment;
        this.chargeType = chargeType;
        this.info = info;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        // Only 1322 counts as accepted; every other code takes the failure branch.
        if (respond.data.resultCode == 1322) {
            ChargeSettingFragment.getViewModel(fragment).selectChargeSetting(
                    ChargeSettingFragment.getSelectedIndex(fragment), chargeType, info
            );
            fragment.showToast("设置成功");
        } else {
            // Reloading first makes the shown values follow the server again instead of the
            // rejected choice.
            ChargeSettingFragment.getViewModel(fragment).loadChargeSettings();
            // The dialog is created on the first failure and stored on the fragment, then reused
            // for later failures.
            if (ChargeSettingFragment.getNoticeDialog(fragment) == null) {
                ChargeSettingFragment.setNoticeDialog(fragment, new NoticeDialog(fragment.getActivity()));
            }
            ChargeSettingFragment.getNoticeDialog(fragment).titleView.setText(StringUtils.getNotNullString("提示"));
            ChargeSettingFragment.getNoticeDialog(fragment).setContent(StringUtils.getNotNullString(respond.data.resultMsg));
            ChargeSettingFragment.getNoticeDialog(fragment).confirmButton.setText(StringUtils.getNotNullString("知道了"));
            ChargeSettingFragment.getNoticeDialog(fragment).show();
        }
    }
}
