/*
 * Loads the user's setting entity and maps two of its integer flags onto the prevention screen's
 * boolean LiveData. Loading is hidden in onComplete.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.usercenter.UserSettingEntity;
import com.calrifen.live.module.usercenter.vm.PreventionMolestSettingViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class PreventionMolestSettingListener extends ResponseListener<UserSettingEntity>{

    public final PreventionMolestSettingViewModel viewModel;

    public PreventionMolestSettingListener(PreventionMolestSettingViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<UserSettingEntity> respond) {

        UserSettingEntity settingEntity = respond.getData();
        // A flag counts as enabled only when it equals 1, so 0 or 2 both give false. isLive drives
        // molestPreventionEnabled and isVoice drives chatFilterEnabled.
        viewModel.molestPreventionEnabled.setValue(settingEntity.isLive == 1);
        viewModel.chatFilterEnabled.setValue(settingEntity.isVoice == 1);
    }
}
