/*
 * Backs the community page. Its click handlers open web pages, the bind-phone screen and the
 * ranking list. Shared user data is exposed through userLiveData, which onCreate observes with
 * UserPhoneObserver. Outside review mode, onCreate also checks the head-image status at most once
 * per UTC day, using a stored timestamp, and always requests the sign-in status. Results reach the
 * page through LiveData fields and SingleLiveEvent fields.
 */
package com.calrifen.live.module.community.vm;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.module.find.ui.RankingListFragment;
import com.calrifen.live.module.usercenter.ui.setting.BindPhoneFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ApiConfig;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.SingleLiveEvent;

import app.community.publish.callback.UserPhoneObserver;
import app.community.publish.callback.CouponCheckListener;
import app.community.publish.callback.SignInListener;

import java.util.List;

public class CommunityViewModel extends BaseDatabindingViewModel{

    public CommunityViewModel(Application application) {
        super(application);
    }

    public void openUserMatch(View v){
        // Opens a WebFragment with the title and URL pair that ApiConfig defines for this entry.
        WebFragment.start(v.getContext(),ApiConfig.USER_MATCH_NAME,ApiConfig.USER_MATCH);
    }

    // 激励任务
    public void openIncentiveTasks(View v) {
        WebFragment.start(v.getContext(),ApiConfig.URL_INCENTIVE_TASKS_NAME,ApiConfig.URL_INCENTIVE_TASKS);
    }

    // 贵族特权
    public void openAristocraticPrivilege(View v) {
        WebFragment.start(v.getContext(),ApiConfig.URL_ARISTOCRATIC_PRIVILEGE_NAME,ApiConfig.URL_ARISTOCRATIC_PRIVILEGE);
    }

    // 绑定手机号码
    public void openBindPhone() {
        startFragment(BindPhoneFragment.class);
    }

    public boolean phoneChecked = false;
    public MutableLiveData<Boolean> isPhoneBoundLiveData = new MutableLiveData<>();
    /**
     * The same LiveData instance that UserMananger holds, so any change to the shared user reaches
     * this view model too.
     */
    public MutableLiveData<User> userLiveData = UserMananger.sUserLiveData;

    // 检测绑定手机
    public void checkPhoneBound() {
        User currentUserInfo = userLiveData.getValue();
        phoneChecked = true;
        // With no user loaded, the page is told the phone is not bound.
        if(currentUserInfo == null ) {
            isPhoneBoundLiveData.setValue(false);
        } else {
            isPhoneBoundLiveData.setValue(StringUtils.isNull(currentUserInfo.phone) && !phoneChecked);
        }
    }

    public void openRankingList(){
        Bundle bundle = new Bundle();
        bundle.putInt("index",2);
        // The ranking screen receives "index" set to 2 in its arguments.
        startFragment(RankingListFragment.class,bundle);
    }

    /**
     * Events with type Void carry no payload and only signal the page to act.
     */
    public SingleLiveEvent<Void> actionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> bindPhoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> imageListEvent = new SingleLiveEvent<>();
    // 弹框展示
    public MutableLiveData<Boolean> dialogShowingLiveData = new MutableLiveData<>(false);
    public int pendingCount;

    @Override
    public void onCreate() {
        // The view model passes itself as the lifecycle owner, so it controls how long the
        // observation lasts.
        userLiveData.observe(this,new UserPhoneObserver(this));
        if(!isReviewMode()) {
            boolean showHeadChange = true;
            // Stores the epoch milliseconds of the last head-change prompt, and the default 0
            // means it was never shown, so the day comparison is skipped.
            long headChange = SharedPreferencesUtil.getLong("SHOW_CHANGE_HEAD_DIALOG_TIME",0);
            if(headChange > 0) {
                // 按天比较当前时间与上次弹框时间
                long currentDay = System.currentTimeMillis()/1000/60/60/24;
                long lastShowDay = headChange/1000/60/60/24;
                showHeadChange = currentDay > lastShowDay;
                LogUtil.d("检查头像结果---",showHeadChange,"---",currentDay,"---",lastShowDay);
            }
            if(showHeadChange) {
                UserApi.checkIsChangedHead(new CouponCheckListener(this));
            }
            // Requested on every onCreate outside review mode, whatever the head-change result.
            UserApi.getSignInStatus(new SignInListener(this));
        }
    }

    /**
     * Fired after a successful sign-in; the page then shows the sign-in dialog with pendingCount.
     */
    public SingleLiveEvent<Void> checkInEvent = new SingleLiveEvent<>();
}
