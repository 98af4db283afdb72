/*
 * Lets the user pick "liked" tags. onCreate stores the user's sex for the layout and requests
 * config list 1 through the load listener. onSubmit sends the ids of the checked entries in
 * tagList as a comma-joined label.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;

import com.google.gson.JsonObject;
import app.usercenter.callback.LikeUserTagLoadListener;
import app.usercenter.callback.LikeUserTagSaveListener;

import java.util.ArrayList;
import java.util.List;

public class EditLikeUserTagViewModel extends BaseDatabindingViewModel {
    /**
     * Drawable ids the layout uses for the checked and unchecked tag states.
     */
    public int selectedIconRes = R.drawable.dr_common_like_tag_select;
    public int unselectedIconRes = R.drawable.dr_common_like_tag_unselect;
    public MutableLiveData<List<TagEntity>> tagListLiveData = new MutableLiveData<>();
    public List<TagEntity> tagList = new ArrayList<>();
    public MutableLiveData<Integer> sexLiveData = new MutableLiveData<>();

    public EditLikeUserTagViewModel(Application application) {
        super(application);
    }

    @Override
    public void onSubmit() {
        // The guard looks at the size of tagList, not at how many tags are checked.
        if (tagList == null || tagList.size() == 0){
            showToast("至少选择一个标签");
            return;
        }
        showLoading();
        JsonObject params = new JsonObject();
        params.addProperty("type", 2);
        StringBuilder selectedIds = new StringBuilder();
        // Each checked id is followed by a comma, and the substring below drops the last one. For
        // example, checked ids 3 and 7 build "3,7," and send "3,7".
        for (TagEntity tag :tagList) {
            if (tag.isCheck()){
                selectedIds.append(tag.id);
                selectedIds.append(",");
            }
        }
        params.addProperty("label", selectedIds.substring(0, selectedIds.length() - 1));

        UserApi.editUserInfo(params, new LikeUserTagSaveListener(this));
    }

    @Override
    public void onCreate() {
        sexLiveData.setValue(UserMananger.getUser().sex);

        showLoading();
        addDisposable(UserApi.getUserConfigList(1, new LikeUserTagLoadListener(this)));
    }
}
