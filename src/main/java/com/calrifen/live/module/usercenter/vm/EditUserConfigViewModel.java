/*
 * Edits one multi-valued profile field chosen by the integer "type" argument. onCreate reads the
 * type and loads the tag list for it. onSubmit joins the ids of the checked tags in tagList with
 * commas, maps the type to a request key, and posts it as a type 2 edit.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.util.http.api.UserApi;

import com.google.gson.JsonObject;
import app.usercenter.callback.UserConfigTagsListener;
import app.usercenter.callback.UserConfigSaveListener;

import java.util.ArrayList;
import java.util.List;

public class EditUserConfigViewModel extends BaseDatabindingViewModel {
    /**
     * Set from the arguments in onCreate. It selects both the config list to load and the key used
     * on submit.
     */
    public int type;
    public MutableLiveData<List<TagEntity>> tagListLiveData = new MutableLiveData<>();
    public List<TagEntity> tagList = new ArrayList<>();

    public EditUserConfigViewModel(Application application) {
        super(application);
    }

    @Override
    public void onSubmit() {
        JsonObject params = new JsonObject();
        params.addProperty("type", 2);
        String key;
        StringBuilder selectedIds = new StringBuilder();
        // Stays the empty string when tagList is empty or nothing is checked, so the key is then
        // sent with no ids.
        String value = "";
        if (tagList.size() > 0){
            for (TagEntity tag :tagList) {
                if (tag.isCheck()){
                    selectedIds.append(tag.id);
                    selectedIds.append(",");
                }
            }
            // drop the trailing comma
            if (selectedIds.length() > 0){
                value = selectedIds.substring(0, selectedIds.length() - 1);
            }
        }

        // For example, type 5 with tags 2 and 4 checked sends "likeMusic" with the value "2,4".
        switch (this.type){
            case 3:
                /* 运动 */
                key = "likeMotion";
                break;
            case 4:
                /* 美食 */
                key = "likeFood";
                break;
            case 5:
                /* 音乐 */
                key = "likeMusic";
                break;
            case 6:
                /* 书籍 */
                key = "likeBook";
                break;
            case 7:
                /* 旅游 */
                key = "likeTravel";
                break;
            case 8:
                /* 影视 */
                key = "likeMovie";
                break;
            case 9:
                /* 行业 */
                key = "industry";
                break;
            default:
                key = "null";
                break;
        }
        showLoading();
        params.addProperty(key, value);
        UserApi.editUserInfo(params, new UserConfigSaveListener(this));
    }

    @Override
    public void onCreate() {
        Bundle param = getArguments();
        this.type = param.getInt("type");

        showLoading();
        UserApi.getUserConfigList(this.type, new UserConfigTagsListener(this));
    }
}
