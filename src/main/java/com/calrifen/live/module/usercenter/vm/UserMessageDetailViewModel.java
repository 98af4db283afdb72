/*
 * Backs a user's profile page. onCreate reads the user_id and isSelf arguments, treats the page as
 * one's own when the id matches the logged-in user, and then either reuses and refreshes the
 * shared user LiveData, or creates a fresh one, loads that user and checks the greet status.
 * userObserver is attached with observeForever in onCreate and removed in onDestroy, so those two
 * calls must pair. followUser and buildPhotoList read userInfo and need it already loaded.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.api.MessageApi;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.util.listener.entity.FriendNickEntity;

import app.usercenter.callback.UserMessageFollowObserver;
import app.usercenter.callback.UserMessageDetailUserListener;
import app.usercenter.callback.UserMessageNickObserver;
import app.usercenter.callback.UserMessageBoolObserver;
import app.usercenter.callback.UserMessageNetObserver;
import app.usercenter.callback.UserMessageFollowListener;
import app.usercenter.callback.UserMessageDetailEmptyListener;

import java.util.ArrayList;
import java.util.List;

public class UserMessageDetailViewModel extends BaseDatabindingViewModel {
    //照片墙
    public MutableLiveData<List<PicEntity>> photoList = new MutableLiveData<>();
    /**
     * -1 when no user_id argument was passed.
     */
    public long userId;
    public MutableLiveData<User> userInfo;
    public MutableLiveData<Boolean> isFollowing = new MutableLiveData<>();

    public MutableLiveData<Boolean> isSelf = new MutableLiveData<>();

    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>(0);
    public Observer userObserver = new UserMessageFollowObserver(this);
    public MutableLiveData<Boolean> remarkChanged = new MutableLiveData<>();
    public MutableLiveData<Boolean> isBlocked = new MutableLiveData<>(false);
    /**
     * Starts at 1006 and stays there on one's own profile, where no greet check runs.
     */
    public MutableLiveData<Integer> errorCode = new MutableLiveData<>(1006);

    public MutableLiveData<Boolean> isMuted = new MutableLiveData<>(false);

    public UserMessageDetailViewModel(Application application) {
        super(application);

    }


    public void followUser() {
        showDialog();
        // Precondition: onCreate has set userInfo and the user has loaded; otherwise getValue()
        // returns null.
        UserApi.followUser(userInfo.getValue().userId, new UserMessageFollowListener(this));
    }


    public void buildPhotoList() {
        User userInfo = this.userInfo.getValue();
        // The head picture always comes first, followed by the album in its own order. For
        // example, a head picture plus two album pictures gives three items, with the head at
        // index 0.
        List<PicEntity> photos = new ArrayList<>();
        PicEntity mainHeadPic = new PicEntity();
        mainHeadPic.picUrl = userInfo.headPic;
        photos.add(mainHeadPic);
        List<PicEntity> photoList = userInfo.photoList;
        if (photoList != null) {
            photos.addAll(photoList);
        }
        this.photoList.setValue(photos);
    }

    /**
     * Album pictures after the first open only on one's own profile or for a VIP viewer (vipType
     * of the logged-in user, from /user/userinfo). The profile's User carries no unlock flag of its
     * own, so every other viewer stays locked.
     */
    public boolean isPhotoUnlocked() {
        User viewer = UserMananger.getUser();
        // TRUE.equals treats an isSelf that is not yet set as false.
        return Boolean.TRUE.equals(isSelf.getValue()) || (viewer != null && viewer.isVip());
    }

    public boolean canViewFullProfile() {
        // Full-profile access follows exactly the same rule as the album.
        return isPhotoUnlocked();
    }

    @Override
    public void onCreate() {
        Bundle data = getArguments();
        // getArguments() must be non-null here. The defaults cover missing keys: isSelf false and
        // user_id -1.
        isSelf.setValue(data.getBoolean("isSelf", false));
        userId = data.getLong("user_id", -1);
        // The id match overrides the argument, so one's own profile takes the self branch even
        // when isSelf was not passed.
        if (userId == UserMananger.getUser().userId) {
            isSelf.setValue(true);
        }
        if (isSelf.getValue()) {
            // Reuses the app-wide user LiveData, so edits to one's own profile show at once;
            // onDestroy later detaches from this same shared object.
            userInfo = UserMananger.sUserLiveData;
            UserApi.getSelfUserInfo(new UserMessageDetailEmptyListener(this));
        } else {
            userInfo = new MutableLiveData<>();
            showDialog();
            UserApi.getUserInfo(userId, new UserMessageDetailUserListener(this));
            // The say-hi state (1005 can greet, 1006 cannot, 1007 greeted today) comes from the
            // greet check, as on the topic list page; a failed check counts as 1005.
            MessageApi.checkGreetStatus(userId, new ResponseListener<ResultEntity>() {
                @Override
                public void onResponse(BaseRespond<ResultEntity> respond) {
                    errorCode.setValue(respond.getData().resultCode);
                }

                @Override
                public void onError(BaseRespond<ResultEntity> respond) {
                    super.onError(respond);
                    errorCode.setValue(1005);
                }
            });
        }

        // observeForever is not tied to a lifecycle, hence the matching removeObserver in
        // onDestroy. It is attached after either branch has chosen userInfo.
        userInfo.observeForever(userObserver);
        // Bus channel keyed by the string HT_USER_REMAKE_CHANGE, carrying FriendNickEntity values.
        // It is observed with this lifecycle, so it needs no manual removal.
        LiveEventBus.get("HT_USER_REMAKE_CHANGE", FriendNickEntity.class).observe(this, new UserMessageNickObserver(this));

        remarkChanged.observe(this, new UserMessageBoolObserver(this));
        // Because errorCode already holds 1006, the observer first receives that value, and then
        // the checked result once it arrives.
        errorCode.observe(this, new UserMessageNetObserver(this));
    }


    @Override
    public void onDestroy() {
        userInfo.removeObserver(userObserver);
    }
}
