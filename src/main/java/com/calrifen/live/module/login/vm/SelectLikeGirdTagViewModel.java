/*
 * Loads the tag list on creation and submits the checked tags. onCreate reads sex from the
 * arguments, shows loading and requests the list with SelectLikeGirdTagListener. submitTags joins
 * the ids of checked tags and sends them through UserApi.editUserInfo.
 */
package com.calrifen.live.module.login.vm;

import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.api.UserApi;

import com.google.gson.JsonObject;
import app.login.listener.SelectLikeGirdTagListener;
import app.login.listener.SelectLikeGirdTagCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class SelectLikeGirdTagViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<List<TagEntity>> tags = new MutableLiveData<>();
    public List<TagEntity> cachedTags = new ArrayList<>();
    public MutableLiveData<Integer> sex = new MutableLiveData<>();


    public SelectLikeGirdTagViewModel(Application application) {
        super(application);
    }
    /**
     * 完成
     */
    public void submitTags(){
        List<TagEntity> tags = this.tags.getValue();
        // Null means the list has not loaded yet.
        if(tags == null){
            ToastUtils.show("数据正在加载中,请稍后再试", Toast.LENGTH_SHORT);
            return;
        }
        StringBuilder tagIds = new StringBuilder();
        for (TagEntity tag : tags){
            if (tag.isCheck()){
                // Each checked id gets a trailing comma. Ids 3 and 7 build "3,7,", which the
                // substring below trims to "3,7".
                tagIds .append(tag.id).append(",");
            }
        }
        if(StringUtils.isNull(tagIds)){
            ToastUtils.show("请至少选择一个标签", Toast.LENGTH_SHORT);
            return;
        }
        showLoading();
        // Needs at least one id in the builder, since with none substring(0, -1) would throw.
        String tagsStr = tagIds.substring(0,tagIds.length() -1);

        JsonObject params = new JsonObject();
        // The request body carries type 2 and the joined ids under "label".
        params.addProperty("type",2);
        params.addProperty("label",tagsStr);
        UserApi.editUserInfo(params,new SelectLikeGirdTagCompleteListener(this));

    }

    @Override
    public void onCreate() {
        Bundle extras = getArguments();
        // Expects the arguments Bundle to be present. Without a "sex" entry the value is 1.
        sex.setValue(extras.getInt("sex", 1));
          showLoading();
          addDisposable(UserApi.getUserLikeTagList(new SelectLikeGirdTagListener(this)));
    }

    @Override
    public void onStart() {

    }


}
