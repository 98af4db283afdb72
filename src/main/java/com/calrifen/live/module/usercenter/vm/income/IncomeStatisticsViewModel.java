/*
 * Requests the income statistics as soon as the view model is created, showing the loading state
 * first. An IncomeStatisticsListener built around this view model receives the response, and
 * statisticsLiveData is the field it can fill.
 */
package com.calrifen.live.module.usercenter.vm.income;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.usercenter.InComeStatisticsEntity;
import com.calrifen.live.util.http.api.UserApi;

import usercenter.income.IncomeStatisticsListener;

public class IncomeStatisticsViewModel extends BaseDatabindingViewModel {

    /**
     * Nothing in this class sets it; it stays null until a value is posted from outside onCreate.
     */
    public MutableLiveData<InComeStatisticsEntity> statisticsLiveData = new MutableLiveData<>();

    public IncomeStatisticsViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        showLoading();
        UserApi.getInComeDetail(new IncomeStatisticsListener(this));
    }
}
