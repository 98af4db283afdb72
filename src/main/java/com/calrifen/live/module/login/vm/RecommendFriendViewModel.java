/*
 * Reads the sex passed in the screen arguments. goHome finishes the activities AppManager tracks
 * and opens HomeActivity.
 */
package com.calrifen.live.module.login.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.module.common.ui.HomeActivity;
import com.calrifen.live.util.AppManager;

public class RecommendFriendViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<Integer> sex = new MutableLiveData<>();


    public RecommendFriendViewModel(Application application) {
        super(application);
    }

    //跳转首页
    public void goHome(){
        AppManager.getAppManager().finishAllActivity();
        startActivity(HomeActivity.class);
    }




    @Override
    public void onCreate() {
        Bundle extras = getArguments();
        // Expects the arguments Bundle to be present. A missing "sex" entry falls back to 1.
        sex.setValue(extras.getInt("sex", 1));
    }


}
