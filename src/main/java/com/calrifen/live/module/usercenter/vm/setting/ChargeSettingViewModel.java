/*
 * Holds the charge settings screen. onCreate starts two independent requests, one for the user's
 * own settings and one for the lists of charge options. Their listeners fill the switches, lists
 * and selections. selectChargeSetting keeps one checked item per list through isCheck flags. Each
 * toggle flips its switch and sends the new state with editSetting.
 */
package com.calrifen.live.module.usercenter.vm.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.usercenter.ChargeSettingEntity;
import com.calrifen.live.util.http.api.UserApi;

import usercenter.setting.ChargeSettingUserListener;
import usercenter.setting.ChargeSettingListListener;
import usercenter.setting.ChargeSettingNoopListener;
import usercenter.setting.ChargeSettingEmptyListener;

import java.util.List;

public class ChargeSettingViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<Boolean> switchOneOn = new MutableLiveData<>();
    public MutableLiveData<Boolean> switchTwoOn = new MutableLiveData<>();
    public MutableLiveData<String> firstSelectedText = new MutableLiveData<>();
    public MutableLiveData<String> secondSelectedText = new MutableLiveData<>();
    /**
     * Not filled in this class; both lists and the selected items stay null until set from
     * outside.
     */
    public List<ChargeSettingEntity.ChargeSettingInfo> firstChargeList;
    public List<ChargeSettingEntity.ChargeSettingInfo> secondChargeList;
    public int firstSelectedIndex;
    public int secondSelectedIndex;
    public ChargeSettingEntity.ChargeSettingInfo firstSelectedInfo;
    public ChargeSettingEntity.ChargeSettingInfo secondSelectedInfo;

    public ChargeSettingViewModel(Application application) {
        super(application);
    }

    // type 1 selects into the first list, any other type into the second
    public void selectChargeSetting(int type, int index, ChargeSettingEntity.ChargeSettingInfo info){
        // isCheck is set before the old selection is cleared. If the same item is picked again,
        // the old selection is that item, so it ends with isCheck 0.
        info.isCheck = 1;
        if (type == 1){
            if (firstSelectedInfo != null){
                firstSelectedInfo.isCheck = 0;
            }
            firstSelectedIndex = index;
            firstSelectedInfo = info;
            firstSelectedText.setValue(firstSelectedInfo.getSelectStr());
        } else {
            if (secondSelectedInfo != null){
                secondSelectedInfo.isCheck = 0;
            }
            secondSelectedIndex = index;
            secondSelectedInfo = info;
            secondSelectedText.setValue(secondSelectedInfo.getSelectStr());
        }
    }

    @Override
    public void onCreate() {
        // Both requests start without waiting for each other, so their replies may arrive in
        // either order.
        UserApi.getSelfSetting(new ChargeSettingUserListener(ChargeSettingViewModel.this));
        loadChargeSettings();
    }

    public void loadChargeSettings(){
        UserApi.getChargeSettingInfo(new ChargeSettingListListener(ChargeSettingViewModel.this));
    }

    public void toggleSwitchOne(){
        // switchOneOn has no starting value, so toggling before the settings load is ignored.
        if (switchOneOn.getValue() == null){
            return;
        }
        // The local value flips before the request is sent, so the switch changes at once whatever
        // the server replies.
        switchOneOn.setValue(!switchOneOn.getValue());

        // Switch one sends setting 1 with 1 for on and 0 for off.
        UserApi.editSetting(1, switchOneOn.getValue() ? 1 : 0, new ChargeSettingNoopListener(ChargeSettingViewModel.this));
    }

    public void toggleSwitchTwo(){
        // switchTwoOn has no starting value, so toggling before the settings load is ignored.
        if (switchTwoOn.getValue() == null){
            return;
        }
        switchTwoOn.setValue(!switchTwoOn.getValue());

        // Switch two sends setting 2 with the same 1/0 encoding as switch one.
        UserApi.editSetting(2, switchTwoOn.getValue() ? 1 : 0, new ChargeSettingEmptyListener(ChargeSettingViewModel.this));
    }
}
