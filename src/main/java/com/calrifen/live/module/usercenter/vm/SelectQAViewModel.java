/*
 * Backs the question selection screen. onCreate shows the loading dialog and requests the user
 * config list with type 2 through SelectQAListListener; qaList is the field the screen binds for
 * that list.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.usercenter.VisitQAEntity;
import com.calrifen.live.util.http.api.UserApi;

import app.usercenter.callback.SelectQAListListener;

import java.util.List;

public class SelectQAViewModel extends BaseDatabindingViewModel {
    // 问答列表
    public MutableLiveData<List<VisitQAEntity>> qaList = new MutableLiveData<>();

    public SelectQAViewModel(Application application) {
        super(application);

    }


    @Override
    public void onCreate() {
        showDialog();
        UserApi.getUserConfigList(2,new SelectQAListListener(this));
    }
}
