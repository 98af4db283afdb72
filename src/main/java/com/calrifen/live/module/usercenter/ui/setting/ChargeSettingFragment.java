/*
 * Lets the user pick charge option prices from a wheel picker and saves the choice through
 * UserApi. initViewObservable attaches click listeners to the two price views and click and
 * long-click listeners to the root layout. showChargeOptions records which option is being edited,
 * then shows an OptionsPickerView over the given list with the current row pre-selected. On
 * confirm, the picked entry's chargeId goes to editChargeSetting together with a response
 * listener. Static accessors expose the index, notice dialog, view model and toast to outside
 * code.
 */
package com.calrifen.live.module.usercenter.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.ChargeSettingEntity;
import com.calrifen.live.module.usercenter.vm.setting.ChargeSettingViewModel;
import com.calrifen.live.util.http.api.UserApi;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.ChargeSettingBaseBinding;
import app.usercenter.setting.listener.ChannelInfoLongClickListener;
import app.usercenter.setting.listener.ChargeOptionOneClickListener;
import app.usercenter.setting.listener.ChargeOptionTwoClickListener;
import app.usercenter.setting.listener.ChargeSettingResponseListener;
import app.usercenter.setting.listener.MyLevelClickListener;
import app.live.dialog.NoticeDialog;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class ChargeSettingFragment
    extends BaseMvvmFragment<ChargeSettingBaseBinding, ChargeSettingViewModel> {
    /**
     * Which charge option the open picker edits. The select callback reads it when it fires, not
     * when it is created.
     */
    public int selectedIndex;
    /**
     * Set and read only through the static accessors; nothing in this class creates it.
     */
    public NoticeDialog noticeDialog;
    public OptionsPickerView<Object> pickerView;

    @Override
    public void initViewObservable() {
        mBinding.voicePrice.setOnClickListener(new ChargeOptionTwoClickListener(this));
        mBinding.videoPrice.setOnClickListener(new ChargeOptionOneClickListener(this));
        mBinding.rootLayout.setOnClickListener(new MyLevelClickListener(this));
        mBinding.rootLayout.setOnLongClickListener(new ChannelInfoLongClickListener(this));
    }

    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_charge_setting;
    }

    /**
     * list must hold ChargeSettingInfo items, because the callback casts each pick to that type.
     * selection is the row index pre-selected when the picker opens.
     */
    public void showChargeOptions(int index, final List list, int selection) {
        // A null list is treated as not yet loaded: a loading notice is shown, no picker opens,
        // and selectedIndex stays unchanged.
        if (list == null) {
            showToast("数据正在加载中,请稍后...");
            return;
        }

        selectedIndex = index;

        Context context = getContext();
        // option1 is the picked row index. For example, picking the third row gives 2 and sends
        // list.get(2).chargeId. option2 and option3 are unused because only one column is set.
        OnOptionsSelectListener listener = (option1, option2, option3, view) -> {
            ChargeSettingEntity.ChargeSettingInfo entity = (ChargeSettingEntity.ChargeSettingInfo) list.get(option1);

            // Sends the option index and the picked chargeId. The response listener also receives
            // the row index and the entity.
            UserApi.editChargeSetting(
                selectedIndex, entity.chargeId, new ChargeSettingResponseListener(this, option1, entity));
        };

        // PickerOptions(1) selects the options-picker type. Context, callback and custom layout
        // are set before the picker is constructed from these options.
        PickerOptions builder = new PickerOptions(1);
        builder.context = context;
        builder.optionsSelectListener = listener;
        builder.layoutRes = R.layout.pickerview_options_custom;

        pickerView = new OptionsPickerView<>(builder);

        // Single column, so the second and third lists are null.
        pickerView.setPicker(list, null, null);
        // The selection is written into the picker's options, and reSetCurrentItems applies it to
        // the wheel before show.
        pickerView.mPickerOptions.option1 = selection;
        pickerView.reSetCurrentItems();
        pickerView.show();
    }

    public static int getSelectedIndex(ChargeSettingFragment fragment) {
        return fragment.selectedIndex;
    }

    public static NoticeDialog getNoticeDialog(ChargeSettingFragment fragment) {
        return fragment.noticeDialog;
    }

    /**
     * Returns the value it stores, so a call can be used as an expression.
     */
    public static NoticeDialog setNoticeDialog(ChargeSettingFragment fragment, NoticeDialog value) {
        fragment.noticeDialog = value;
        return value;
    }

    public static void showMessage(ChargeSettingFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static ChargeSettingViewModel getViewModel(ChargeSettingFragment fragment) {
        return fragment.mViewModel;
    }
}
