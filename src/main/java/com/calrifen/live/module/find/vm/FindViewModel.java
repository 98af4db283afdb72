/*
 * Backs the find screen. On its first lazy init it asks the server for the accost status, handing
 * the result to a FindViewModelResponseListener bound to this view model, and it registers an IM
 * event listener. onDestroy unregisters that listener and clears the inherited initialized flag,
 * so registration and removal stay paired.
 */
package com.calrifen.live.module.find.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.base.BaseLazyInitViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.SingleLiveEvent;

import app.find.listener.FindIMEventListener;
import app.find.listener.FindViewModelResponseListener;

public class FindViewModel extends BaseLazyInitViewModel {
    public MutableLiveData<Boolean> accostStatus = new MutableLiveData<>();

    public SingleLiveEvent<Void> accostEvent = new SingleLiveEvent<>();
    /**
     * One instance is created per view model, so the object added in lazyInit is the same one
     * removed in onDestroy.
     */
    public IMEventListener imEventListener = new FindIMEventListener(this);

    public FindViewModel(Application application) {
        super(application);
    }

    @Override
    public void lazyInit() {
        User user = UserMananger.getUser();
        // A null user counts as neither female nor anchor, so guests also trigger the status
        // query; isSayHiVisible applies the same test.
        if(user == null || !(user.sex == 2 || user.isAnchor())){
            //查询主动搭讪状态
            UserApi.checkAccostStatus(new FindViewModelResponseListener(this));
        }
        //添加消息监听
        TUIKitImpl.addIMEventListener(imEventListener);
    }

    /**
     * The say-hi entry is for the users whose accost status lazyInit queries: not female, not an
     * anchor.
     */
    public boolean isSayHiVisible() {
        User user = UserMananger.getUser();
        return user == null || !(user.sex == 2 || user.isAnchor());
    }

    @Override
    public void onDestroy() {
        TUIKitImpl.removeIMEventListener(imEventListener);
        // Clearing initialized together with removing the listener keeps the flag from claiming a
        // registration that no longer exists.
        initialized = false;
    }

}
