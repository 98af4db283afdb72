/*
 * Backs the recharge screen. On creation it shows the loading dialog and requests the recharge
 * options through RechargeListListener. It keeps the chosen payment type both in LiveData and in
 * shared preferences, so the choice outlives the screen.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.usercenter.RechargeEntity;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.PayApi;

import app.usercenter.callback.RechargeListListener;

import java.util.List;

public class RechargeViewModel extends BaseDatabindingViewModel {
    // 充值列表
    public MutableLiveData<List<RechargeEntity>> rechargeList = new MutableLiveData<>();
    // 支付类型
    public MutableLiveData<Integer> payType;
    /**
     * Same LiveData object as UserMananger's, so updates posted to it elsewhere appear here
     * without a reload.
     */
    public MutableLiveData<User> userInfo = UserMananger.sUserLiveData;

    public RechargeViewModel(Application application) {
        super(application);
        // Restores the last saved type under key PAY_TYPE, or 1 when nothing was saved.
        payType = new MutableLiveData<>(SharedPreferencesUtil.getInt("PAY_TYPE", 1));

    }

    public void setPayType(int payType) {
        // Stored first, then published, so the persisted value and the bound value agree.
        SharedPreferencesUtil.putInt("PAY_TYPE", payType);
        this.payType.setValue(payType);
    }

    /**
     * 加载充值列表
     */
    public void loadRechargeList() {
        showDialog();
        PayApi.getRechargeList(new RechargeListListener(this));
    }


    @Override
    public void onCreate() {
        loadRechargeList();
    }
}
