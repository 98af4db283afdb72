/*
 * Edits the basic profile: nickname, birthday, home place, height, industry, income and education.
 * The constructor copies the current user into bound text values and birthDate. onCreate starts
 * five independent lookups, whose listeners receive this view model. onSubmit validates the input,
 * then sends a type 4 edit with only the non-empty optional fields.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;

import com.google.gson.JsonObject;
import app.usercenter.callback.HobbyTagsListener;
import app.usercenter.callback.InterestTagsListener;
import app.usercenter.callback.SkillTagsListener;
import app.usercenter.callback.LifestyleTagsListener;
import app.usercenter.callback.UserTagGroupsListener;
import app.usercenter.callback.BaseMessageSaveListener;

import java.util.Date;
import java.util.List;

public class EditUserBaseMessageViewModel extends BaseDatabindingViewModel {
    /**
     * The same LiveData object as UserMananger.sUserLiveData, not a copy, so updates to the global
     * user are seen here.
     */
    public MutableLiveData<User> userLiveData = UserMananger.sUserLiveData;
    public MutableLiveData<String> nickLiveData = new MutableLiveData<>();
    public MutableLiveData<String> birthTextLiveData = new MutableLiveData<>();
    public MutableLiveData<String> regionLiveData = new MutableLiveData<>();
    public MutableLiveData<String> homeProvinceLiveData = new MutableLiveData<>();
    public MutableLiveData<String> homeCityLiveData = new MutableLiveData<>();
    public MutableLiveData<String> heightLiveData = new MutableLiveData<>();
    public MutableLiveData<String> industryLiveData = new MutableLiveData<>();
    public MutableLiveData<String> incomeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> educationLiveData = new MutableLiveData<>();

    public Date birthDate;

    /**
     * Each tag list goes with an index field holding a selected position. getCheckedTagIndex can
     * derive such a position from a list's check flags.
     */
    public List<TagEntity> heightTags;
    public int heightIndex;
    public List<TagEntity> industryTags;
    public int industryIndex;
    public List<TagEntity> incomeTags;
    public int incomeIndex;
    public List<TagEntity> educationTags;
    public int educationIndex;

    public List<List<TagEntity>> tagGroups;
    public List<TagEntity> provinceTags;
    public int provinceIndex;
    public int cityIndex;

    public EditUserBaseMessageViewModel(Application application) {
        super(application);

        User user = userLiveData.getValue();
        nickLiveData.setValue(user.nick);
        birthTextLiveData.setValue(user.getBirthText());
        // The user's birthday is in seconds. Multiplying by the long 1000L does the product in
        // long arithmetic before it becomes milliseconds for Date. onSubmit divides by 1000 to
        // send seconds back.
        birthDate = new Date(user.birthday * 1000L);

        heightLiveData.setValue(user.height);
        incomeLiveData.setValue(user.income);
        educationLiveData.setValue(user.education);
        regionLiveData.setValue(user.region);
        homeProvinceLiveData.setValue(user.homeProvince);
        homeCityLiveData.setValue(user.homeCity);
        // Only the first industry label is shown. An empty or null list leaves the industry value
        // unset.
        if (user.industryList != null && user.industryList.size() > 0){
            industryLiveData.setValue(user.industryList.get(0).label);
        }
    }

    /**
     * Returns the position of the first checked tag. A null list, or one with nothing checked,
     * gives 0, the same as when the first tag is checked. For example, with only the second of
     * three tags checked, the result is 1.
     */
    public int getCheckedTagIndex(List<TagEntity> tags){
        if (tags == null){
            return 0;
        }
        for (int i = 0; i < tags.size(); i++){
            if (tags.get(i).isCheck()){
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onSubmit() {
        String nick = nickLiveData.getValue();
        if (StringUtils.isNull(nick)){
            showToast("昵称不能为空");
            return;
        }
        if (birthDate == null){
            showToast("生日不能为空");
            return;
        }

        showLoading();
        JsonObject params = new JsonObject();
        params.addProperty("type", 4);
        params.addProperty("nick", nick);
        params.addProperty("birthday", birthDate.getTime() / 1000L);

        // Each optional value is added only when it is non-empty, so fields the user never filled
        // are left out of the request entirely.
        String height = heightLiveData.getValue();
        if (StringUtils.isNotNull(height)){
            params.addProperty("height", height);
        }
        String industry = industryLiveData.getValue();
        if (StringUtils.isNotNull(industry)){
            params.addProperty("industry", industry);
        }
        String income = incomeLiveData.getValue();
        if (StringUtils.isNotNull(income)){
            params.addProperty("income", income);
        }
        String education = educationLiveData.getValue();
        if (StringUtils.isNotNull(education)){
            params.addProperty("education", education);
        }
        String homeProvince = homeProvinceLiveData.getValue();
        if (StringUtils.isNotNull(homeProvince)){
            params.addProperty("homeProvince", homeProvince);
        }
        String homeCity = homeCityLiveData.getValue();
        if (StringUtils.isNotNull(homeCity)){
            params.addProperty("homeCity", homeCity);
        }

        addDisposable(UserApi.editUserInfoV2(params, new BaseMessageSaveListener(this)));
    }

    @Override
    public void onCreate() {
        // The five requests are started back to back with no loading indicator and are not
        // registered with addDisposable. They can complete in any order, so each listener must
        // handle its own result.
        UserApi.getUserDispose(2, new HobbyTagsListener(this));
        UserApi.getUserDispose(1, new InterestTagsListener(this));
        UserApi.getUserDispose(3, new SkillTagsListener(this));
        UserApi.getUserConfigList(9, new LifestyleTagsListener(this));
        UserApi.getAreaInfo(new UserTagGroupsListener(this));
    }
}
