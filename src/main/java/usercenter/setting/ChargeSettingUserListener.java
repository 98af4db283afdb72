package usercenter.setting;

import com.calrifen.live.entity.usercenter.UserSettingEntity;
import com.calrifen.live.module.usercenter.vm.setting.ChargeSettingViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 视频/语音收费开关回显
 *
 */
public class ChargeSettingUserListener extends ResponseListener<UserSettingEntity> {

    public final ChargeSettingViewModel viewModel;

    public ChargeSettingUserListener(ChargeSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<UserSettingEntity> respond) {
        UserSettingEntity config = respond.getData();
        // A flag counts as on only when it equals 1; any other value turns the switch off. With no
        // data object the switches keep their state.
        if (config == null)
            return;
        viewModel.switchOneOn.setValue(config.isLive == 1);
        viewModel.switchTwoOn.setValue(config.isVoice == 1);
    }
}
