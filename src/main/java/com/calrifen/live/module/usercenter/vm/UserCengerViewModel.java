/*
 * Backs the Me tab. It shares the app-wide user LiveData and, on first lazy init, fetches the user
 * and subscribes UserCenterInfoObserver to it. Every resume refetches the user, and for anchors
 * also the income summary. Nothing in this class sets the nickname, income, visitor, friend,
 * follow or unread fields; they are created empty and handed, via this view model, to the
 * listeners and the observer. The remaining methods are navigation targets, two of which pass data
 * in a Bundle.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseLazyInitViewModel;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.usercenter.InComeGatherEntity;
import com.calrifen.live.module.common.ui.WebFragment;
import com.calrifen.live.module.usercenter.ui.ContactFragment;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.module.usercenter.ui.IdentificationFragment;
import com.calrifen.live.module.usercenter.ui.RechargeFragment;
import com.calrifen.live.module.usercenter.ui.SettingFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.module.usercenter.ui.VisitorFragment;
import com.calrifen.live.module.usercenter.ui.income.IncomeStatisticsFragment;
import com.calrifen.live.module.usercenter.ui.setting.ChargeSettingFragment;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.binding.command.BindingAction;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.SingleLiveEvent;

import app.util.analytics.Analytics;
import app.usercenter.callback.UserCenterEmptyListener;
import app.usercenter.callback.UserCenterInfoObserver;
import app.usercenter.callback.UserCenterUserListener;
import app.usercenter.callback.UserCenterIncomeListener;

public class UserCengerViewModel extends BaseLazyInitViewModel {

    public MutableLiveData<User> userLiveData;
    public MutableLiveData<String> nickName;
    public MutableLiveData<InComeGatherEntity> incomeGather;
    public MutableLiveData<User> visitorUser;
    public MutableLiveData<User> friendUser;
    public MutableLiveData<User> followUser;
    public MutableLiveData<Integer> unreadCount;
    public SingleLiveEvent<Void> refreshEvent;

    public UserCengerViewModel(Application application) {
        super(application);
        BindingAction onRefreshAction = new BindingAction() {
            @Override
            public void call() {
                startFragment(UserMessageDetailFragment.class);
            }
        };
        // Same LiveData object as UserMananger's, so a user reload anywhere also updates this tab.
        userLiveData = UserMananger.sUserLiveData;
        nickName = new MutableLiveData<>();
        incomeGather = new MutableLiveData<>();
        visitorUser = new MutableLiveData<>();
        friendUser = new MutableLiveData<>();
        followUser = new MutableLiveData<>();
        unreadCount = new MutableLiveData<>();
        refreshEvent = new SingleLiveEvent<>();
    }

    /**
     * 打开资料编辑页
     */
    public BindingCommand editInfoCommand = new BindingCommand(() -> {
        startFragment(EditUserInfoFragment.class);
    });

    public boolean getActionData() {
        // The row opens the call price settings (ChargeSettingFragment), which only anchors have.
        return isAnchor();
    }

    /**
     * 打开旁观者页面
     */
    public void openVisitor() {
        startFragment(VisitorFragment.class);
    }


    public void openChargeSetting() {
        startFragment(ChargeSettingFragment.class);
    }

    /**
     * 打开联系人
     *
     * @param index
     */
    public void openContact(int index) {
        // The index is passed unchanged under key "index"; ContactFragment decides what it
        // selects.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        startFragment(ContactFragment.class, bundle);
    }


    public void copyUserId() {
        User userEntity = userLiveData.getValue();
        // Nothing is copied until the user has loaded.
        if (userEntity == null) return;
        ClipboardManager cmb = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The id is copied as its decimal text, so userId 10086 becomes "10086".
        ClipData clip = ClipData.newPlainText("Label", String.valueOf(userEntity.userId));
        cmb.setPrimaryClip(clip);
        toast("复制成功");
    }

    public void openIdentification() {
        startFragment(IdentificationFragment.class);
    }

    /**
     * Empty; the first fetch happens in onLazyInit instead.
     */
    @Override
    public void onCreate() {


    }

    @Override
    public void onLazyInit() {
        UserApi.getSelfUserInfo(new UserCenterEmptyListener(this));
        // Observed with this view model as lifecycle owner and registered only here, so later user
        // updates, including those from the resume fetch, reach this one observer.
        userLiveData.observe(this, new UserCenterInfoObserver(this));
    }

    @Override
    public void onStart() {

    }


    @Override
    public void onResume() {
        super.onResume();
        Analytics.log("onResume");
        // Fetched again on every resume, with a different listener from the one used in
        // onLazyInit.
        UserApi.getSelfUserInfo(new UserCenterUserListener(this));
        // Only anchors request the income summary; for others incomeGather is never requested.
        if (isAnchor()){
            UserApi.getIncomeGather(new UserCenterIncomeListener(this));

        }
    }


    public void openIncomeStatistics() {
        startFragment(IncomeStatisticsFragment.class);
    }


    public void openRecharge() {
        startFragment(RechargeFragment.class);
    }

    public void openSetting() {
        startFragment(SettingFragment.class);
    }

    /**
     * 查看资料
     */
    public void openSelfDetail() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelf", true);
        User user = userLiveData.getValue();
        // Nothing opens until the user has loaded.
        if (user == null) return;
        // user_id and isSelf=true are the two arguments that UserMessageDetailViewModel.onCreate
        // reads back.
        bundle.putLong("user_id", user.userId);
        startFragment(UserMessageDetailFragment.class, bundle);

    }


    /**
     * 打开网页
     *
     * @param url
     */
    public void openWeb(String url, String title) {
        Bundle data = new Bundle();
        data.putString("title", title);
        // The token is appended with "?", so "/help" becomes "/help?token=" followed by the
        // current token.
        url = url + "?token=" + UserMananger.getToken();
        data.putString("url", url);
        startFragment(WebFragment.class, data);
    }
}
