/*
 * Backs the settings screen for a chat with one other user. On create it reads the user id from
 * the arguments, loads the profile through UserApi, reads the pinned state from the conversation
 * kit and the ImNotNoticeEntity row from the local database, and listens for remark-name change
 * events. The screen's actions all key on that id: delete the conversation, unfriend, follow, pin,
 * toggle the not-notice row, or open the remark, report and detail pages with the id in a bundle.
 * Unfriend, follow and remark editing show a toast and stop until the profile live data is filled.
 * Network and database results return through callback objects built with this view model.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import message.viewmodel.callback.DefriendResponseListener;
import message.viewmodel.callback.EmptyActionRunnable;
import message.viewmodel.callback.FollowResponseListener;
import message.viewmodel.callback.FriendNickObserver;
import message.viewmodel.callback.NotNoticeConsumer;
import message.viewmodel.callback.OtherUserInfoResponseListener;
import message.viewmodel.callback.ThrowableConsumer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.dao.AppDataBase;
import com.calrifen.live.dao.daoentitiy.ImNotNoticeEntity;
import com.calrifen.live.entity.chat.DeleteMessage;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.EditRemarkNameFragment;
import com.calrifen.live.module.message.ui.ReportUserFragment;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.RxBus;
import com.calrifen.live.util.listener.SingleLiveEvent;
import com.calrifen.live.util.listener.entity.FriendNickEntity;

public class OhtherUserSettingViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<User> userInfo = new MutableLiveData<>();

    public MutableLiveData<Boolean> isTop = new MutableLiveData<>();

    public MutableLiveData<Boolean> isFollowing = new MutableLiveData<>();

    public MutableLiveData<Boolean> isBlocked = new MutableLiveData<>();

    /**
     * A one-shot event fired by onClearChat. The actual removal happens in deleteChat, so firing
     * this event by itself deletes nothing.
     */
    public SingleLiveEvent<Void> clearChatEvent = new SingleLiveEvent<>();

    /**
     * A null value means no row exists for this user, and toggleNotice uses that to choose between
     * insert and delete.
     */
    public MutableLiveData<ImNotNoticeEntity> noticeEntity = new MutableLiveData<>();

    /**
     * This is set from the arguments in onCreate and is 0 until then. Every request, bundle and
     * conversation id in this class uses it.
     */
    public long userId;

    public OhtherUserSettingViewModel(Application app) {
        super(app);
        // isTop starts false so that toggleTop has a non-null value to negate; the other flags
        // start null.
        isTop.setValue(false);
    }

    public void deleteChat(){
        // The clear event is posted on the bus before the conversation, keyed by the id as a
        // string, is removed from the kit.
        LiveEventBus.get("HT_CLEAR_IM_MESSAGE").post(new DeleteMessage());
        ConversationManagerKit.instance.deleteConversation(String.valueOf(userId), false);


    }

    public void onClearChat(){
        clearChatEvent.call();
    }

    public void deleteFriend() {
        // Loading shows only once the user has loaded, so the early return leaves none behind.
        User user = userInfo.getValue();

        if (user == null) {
            showToast("用户数据读取中,请稍后");
            return;
        }

        showLoading();
        // The profile is only checked for being loaded; just the id is sent, and the listener
        // receives this view model.
        UserApi.setDeFriend(userId, new DefriendResponseListener(this));
    }

    public void editRemarkName() {

        User user = userInfo.getValue();
        if (user == null) {
            showToast("数据正在加载中");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        // friendNick can be null, in which case the remark page starts with a null name.
        bundle.putString("user_name", user.friendNick);
        startFragment(EditRemarkNameFragment.class,bundle);

    }

    /**
     * The follow flag is flipped before the request is sent, once the user info has loaded.
     * A null isFollowing is treated as not following.
     */
    public void toggleFollow() {
        User user = userInfo.getValue();

        if (user == null) {
            showToast("用户数据读取中,请稍后");
            return;
        }

        isFollowing.setValue(!Boolean.TRUE.equals(isFollowing.getValue()));

        showLoading();

        // The request carries only the id and not the new flag value.
        UserApi.followUser(userId, new FollowResponseListener(this));
    }

    public void toggleNotice(){
        // For example, with no row loaded the first call inserts a row holding only this userId
        // and stores it. A second call deletes that same row and stores null.
        ImNotNoticeEntity data = noticeEntity.getValue();

        if(data == null){
            ImNotNoticeEntity entity = new ImNotNoticeEntity();
            entity.userId=userId;
            // The insert runs on the io scheduler with an empty subscribe, and the live data below
            // is set right away without waiting for it.
            addDisposable(AppDataBase.getInstance().imNotNoticeDao().insert(entity).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe());
            noticeEntity.setValue(entity);
        }else{
            // This deletes the entity currently held, which is the same object read into data
            // above.
            addDisposable(AppDataBase.getInstance().imNotNoticeDao().delete(noticeEntity.getValue()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe());
            noticeEntity.setValue(null);
        }
    }

    @Override
    public void onCreate() {
        // The arguments must carry user_id, because getLong returns 0 when the key is absent.
        userId = getArguments().getLong("user_id");

        // Loading covers only the profile request; the pin and database reads below do not wait
        // for it.
        showLoading();

        UserApi.getUserInfo(userId, new OtherUserInfoResponseListener(this));

        // The pin state is read straight from the conversation kit and replaces the false set in
        // the constructor.
        isTop.setValue(ConversationManagerKit.instance.isTopConversation(String.valueOf(userId)));

        // The row goes to NotNoticeConsumer, errors go to ThrowableConsumer, and completion goes
        // to EmptyActionRunnable, each built with this view model.
        addDisposable(AppDataBase.getInstance().imNotNoticeDao().query(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NotNoticeConsumer(this), new ThrowableConsumer(this), new EmptyActionRunnable(this)));

        // Remark-name changes posted under this key reach FriendNickObserver, bound to this view
        // model's lifecycle.
        LiveEventBus.get("HT_USER_REMAKE_CHANGE", FriendNickEntity.class).observe(this,new FriendNickObserver(this));
    }

    public void reportUser(){
        Bundle bundle = new Bundle();
        // Only the id is passed, and ReportUserViewModel reads it back under the same user_id key.
        bundle.putLong("user_id", userId);

        startFragment(ReportUserFragment.class,bundle);
    }

    public void openUserDetail() {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);

        startFragment(UserMessageDetailFragment.class,bundle);
    }

    public void toggleTop(){
        // The local flag is flipped before the kit call, and this depends on isTop never being
        // null.
        isTop.setValue(!isTop.getValue());

        try {
            // Any exception from the kit is swallowed, so the flipped flag stays as it is either
            // way.
            ConversationManagerKit.instance.setConversationTop(String.valueOf(userId),isTop.getValue());
        }catch (Exception ignored){
        }

    }

    @Override
    public void onDestroy() {

    }
}
