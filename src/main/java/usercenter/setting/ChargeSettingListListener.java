/*
 * Loads the video and voice charge option lists into the view model and restores the checked
 * option in each. For each list that is present, it stores the list and calls selectChargeSetting
 * with 1 for video or 2 for voice, plus the index and the entry.
 */
package usercenter.setting;

import com.calrifen.live.entity.usercenter.ChargeSettingEntity;
import com.calrifen.live.module.usercenter.vm.setting.ChargeSettingViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 获取收费设置列表Listener
 *
 */
public class ChargeSettingListListener extends ResponseListener<ChargeSettingEntity> {

    public final ChargeSettingViewModel viewModel;

    public ChargeSettingListListener(ChargeSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<ChargeSettingEntity> respond) {
        ChargeSettingEntity config = respond.data;
        // With no data, both lists and both selections stay as they were.
        if (config == null) return;
        //视频收费列表
        if (config.videoList != null) {
            viewModel.firstChargeList = config.videoList;
            for (int i = 0; i < viewModel.firstChargeList.size(); i++) {
                ChargeSettingEntity.ChargeSettingInfo settingInfo = viewModel.firstChargeList.get(i);
                // Only the first entry whose isCheck is 1 is selected, so flags 0,1,1 select index
                // 1; if no entry has it, nothing is selected.
                if (settingInfo.isCheck == 1) {
                    viewModel.selectChargeSetting(1, i, settingInfo);
                    break;
                }
            }
        }
        //语音收费列表
        if (config.voiceList != null) {
            // The voice list is handled separately, so a missing video list does not block it.
            viewModel.secondChargeList = config.voiceList;
            for (int i = 0; i < viewModel.secondChargeList.size(); i++) {
                ChargeSettingEntity.ChargeSettingInfo settingInfo = viewModel.secondChargeList.get(i);
                if (settingInfo.isCheck == 1) {
                    viewModel.selectChargeSetting(2, i, settingInfo);
                    break;
                }
            }
        }
    }
}
