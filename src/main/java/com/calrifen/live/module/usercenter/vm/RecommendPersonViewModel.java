/*
 * Backs the referrer screen. onCreate asks the server for the current referrer via
 * RecommendPersonCheckListener, and submitRecommendPerson sends the typed phone number via
 * RecommendPersonSetListener. Both show the loading dialog before their request.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.api.UserApi;

import app.usercenter.callback.RecommendPersonSetListener;
import app.usercenter.callback.RecommendPersonCheckListener;

public class RecommendPersonViewModel extends BaseDatabindingViewModel {
    //是否禁用确认按钮
    public MutableLiveData<Boolean> recommendEnabled = new MutableLiveData<>();
    // 推荐人的手机号
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();


    public RecommendPersonViewModel(Application application) {
        super(application);
    }

    /**
     * 确认
     */
    public void submitRecommendPerson() {
        String phone = phoneNumber.getValue();
        // Only emptiness is checked; the view model makes no phone-number format check.
        if (StringUtils.isNull(phone)) {
            toast("手机号码不能为空");
            return;
        }
        showDialog();
        UserApi.setRecommendPerson(phone,new RecommendPersonSetListener(this));

    }



    @Override
    public void onCreate() {
        showDialog();
        UserApi.getRecommendPerson(new RecommendPersonCheckListener(this));
    }
}
