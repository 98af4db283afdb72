/*
 * Edits the self-introduction. The constructor seeds the bound text from the current user's
 * introduce. onSubmit posts it as an edit of type 2 and shows loading until the save listener
 * responds.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;

import com.google.gson.JsonObject;
import app.usercenter.callback.IntroduceSaveListener;

public class EditIntroduceViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<String> introduceLiveData = new MutableLiveData<>();

    public EditIntroduceViewModel(Application application) {
        super(application);
        introduceLiveData.setValue(UserMananger.getUser().introduce);
    }

    @Override
    public void onSubmit() {
        JsonObject params = new JsonObject();
        // There is no emptiness check here, so a cleared introduction is still submitted, after
        // passing through StringUtils.getNotNullString.
        params.addProperty("introduce", StringUtils.getNotNullString(introduceLiveData.getValue()));
        params.addProperty("type", 2);

        showLoading();
        UserApi.editUserInfo(params, new IntroduceSaveListener(this));
    }
}
