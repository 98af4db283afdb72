/*
 * Shows the topic list of one user, together with chat, greeting and call buttons for that user.
 * initViewObservable reads the user id, name and origin from the arguments, sets isSelf, runs the
 * base setup and then adjusts the adapter, refresh and empty state for the origin. initData asks
 * for topics around the newest loaded item, or a fresh list when nothing is loaded yet. loadData
 * asks for topics after the oldest loaded item. The base class decides when these are called.
 * Server responses go to TopicListResponseListener, and the greeting state comes from the
 * topicType live data.
 */
package com.calrifen.live.module.common.ui;

import android.os.Bundle;
import android.view.View;

import com.tencent.liteav.login.ProfileManager;
import com.calrifen.live.R;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.module.common.vm.TopicListPageViewModel;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CommunityApi;

import app.databinding.TopicListPageBaseBinding;
import app.community.listener.TopicInviteStateObserver;
import app.community.listener.TopicListResponseListener;
import app.community.listener.TopicInviteSender;
import app.community.listener.ProfileLoadForVideoCallback;
import app.community.listener.ProfileLoadForVoiceCallback;
import app.live.dialog.SayHiDialog;

import java.util.List;

public class TopicListPageFragment extends BaseTopicListPageFragment<TopicListPageBaseBinding,
        TopicListPageViewModel> {

    public String userName;
    /**
     * Only ever set to true, when the argument user id matches the signed-in user.
     */
    public boolean isSelf;
    public long userId;
    public boolean fromUserInfo;

    public interface ListListener {
    }

    public ListListener listener;
    public SayHiDialog sayHiDialog;

    @Override
    public void initViewObservable() {
        Bundle args = getArguments();
        // The arguments must be present; getArguments returning null here throws a
        // NullPointerException.
        userId = args.getLong("user_id");
        userName = args.getString("user_name");
        fromUserInfo = args.getBoolean("from_user_info", false);
        if (userId == UserMananger.getUser().userId) {
            isSelf = true;
        }
        // The fields above are set before the base setup runs, and adapter is used only after that
        // setup.
        super.initViewObservable();
        adapter.isUserDetail = fromUserInfo;
        if (fromUserInfo) {
            // When opened from a user profile, pull-to-refresh is turned off.
            mBinding.refreshLayout.setEnableRefresh(false);
        }
        // Set to false when the list is the user's own or was opened from a profile, and to true
        // in any other case.
        mViewModel.isEmpty.setValue(!(isSelf || fromUserInfo));
        mBinding.bottomChatButton.setOnClickListener(this);
        mBinding.sayHiButton.setOnClickListener(this);
        mBinding.videoChatButton.setOnClickListener(this);
        mBinding.voiceChatButton.setOnClickListener(this);
        mViewModel.topicType.observe(this, new TopicInviteStateObserver(this));
    }

    @Override
    public boolean isSetImmersion() {
        Bundle args = getArguments();
        // Immersion is turned off only when from_user_info is true; missing arguments count as
        // immersive.
        return args == null || !args.getBoolean("from_user_info", false);
    }

    @Override
    public void initData() {
        // With nothing loaded, it asks with startId -1 and type 0. Otherwise it asks with the id
        // of the first (newest) item and type 1.
        long startId = -1;
        int type = 0;
        List<CommunityTopicEntity> list = adapter.getData();
        if (list != null && list.size() != 0) {
            startId = ((CommunityTopicEntity) adapter.getItem(0)).dynamicId;
            type = 1;
        }
        CommunityApi.getUserTopicList(startId, type, userId, new TopicListResponseListener(this));
    }

    @Override
    public void loadData() {
        // Uses the id of the last loaded item with type 2, so the list must not be empty;
        // onLoadMore makes sure of that.
        CommunityApi.getUserTopicList(((CommunityTopicEntity) adapter
                .getItem(adapter.getData().size() - 1)).dynamicId, 2, userId, new TopicListResponseListener(this));
    }

    @Override
    public void onLoadMore() {
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            // With no items there is nothing to page from, so a refresh runs instead of a
            // load-more.
            mBinding.refreshLayout.autoRefresh();
            return ;
        }
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_chat:
                openChat(userId, userName);
                break;
            case R.id.say_hi_btn:
                // A value of 1005 opens the greeting dialog and 1007 shows a toast that a greeting
                // was already sent today. Any other value, or null, does nothing.
                Integer type = mViewModel.topicType.getValue();
                if (type != null) {
                    if (type == 1005) {
                        // The dialog and its sender listener are created once and reused.
                        if (sayHiDialog == null) {
                            sayHiDialog = new SayHiDialog(getActivity());
                            sayHiDialog.listener = new TopicInviteSender(this);
                        }
                        sayHiDialog.show();
                    } else if (type == 1007){
                        showShortToast("今天已经打过招呼了");
                    }
                }
                break;
            case R.id.video_chat_btn:
                showDialog();
                // The profile is looked up by the id as a string, and ProfileLoadForVideoCallback
                // continues once it arrives. The voice branch below does the same with its own
                // callback.
                ProfileManager.getInstance().getUserInfoByUserId(String.valueOf(userId),
                        new ProfileLoadForVideoCallback(this));
                break;
            case R.id.voice_chat_btn:
                showProgressDialog();
                ProfileManager.getInstance().getUserInfoByUserId(String.valueOf(userId),
                        new ProfileLoadForVoiceCallback(this));
                break;
        }
    }

    public void setListener(ListListener listener) {
        this.listener = listener;
    }

    public static TopicListPageBaseBinding getBinding(TopicListPageFragment fragment) {
        return fragment.mBinding;
    }

    public static long getUserId(TopicListPageFragment fragment) {
        return fragment.userId;
    }

    public static TopicListPageViewModel getViewModel(TopicListPageFragment fragment) {
        return fragment.mViewModel;
    }
}
