/*
 * Shows the state of the face check, the real-name check and the contact info. onStart shows
 * loading and asks the server for the attestation status every time the screen starts, so the
 * status refreshes after returning from a sub-screen. The open* methods read
 * attestationStatusLiveData to decide whether to navigate.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.usercenter.AttestaionInfoStatus;
import com.calrifen.live.module.usercenter.ui.EditContactInfoFragment;
import com.calrifen.live.module.usercenter.ui.RealNameIdentificationFragment;
import com.calrifen.live.module.usercenter.ui.face.StartFaceIdentifiFragment;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;

import app.usercenter.callback.IdentificationListener;

public class IdentificationViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<AttestaionInfoStatus> attestationStatusLiveData = new MutableLiveData<>();
    /**
     * Whether the user takes video chats (an anchor): only then the contact-info row is shown.
     */
    public MutableLiveData<Boolean> videoChat = new MutableLiveData<>(isAnchor());

    public IdentificationViewModel(Application application) {
        super(application);
        MutableLiveData<User> userLiveData = UserMananger.sUserLiveData;
    }

    /**
     * The method shows a toast while the status is still null. It navigates only when headStatus
     * is 0, and does nothing for any other value.
     */
    public void openFaceIdentification(){
        if (attestationStatusLiveData.getValue() == null ){
            showToast("数据加载中,请稍后");
            return;
        }
        if (attestationStatusLiveData.getValue().headStatus == 0){
            Bundle param = new Bundle();
            param.putInt("status", attestationStatusLiveData.getValue().headStatus);
            startFragment(StartFaceIdentifiFragment.class);
        }
    }

    /**
     * Unlike the other two entries, this one does not depend on the loaded status.
     */
    public void openContactInfo(){
        startFragment(EditContactInfoFragment.class);
    }

    public void openRealNameIdentification(){
        if (attestationStatusLiveData.getValue() == null){
            showToast("数据加载中,请稍后");
            return;
        }
        // The page opens only when realNameStatus is 0, and it receives that status under
        // "status".
        if (attestationStatusLiveData.getValue().realNameStatus == 0){
            Bundle param = new Bundle();
            param.putInt("status", attestationStatusLiveData.getValue().realNameStatus);
            startFragmentWithArguments(RealNameIdentificationFragment.class, param);
        }
    }

    @Override
    public void onStart() {
        showLoading();
        UserApi.checkUserAttestation(new IdentificationListener(this));
    }
}
