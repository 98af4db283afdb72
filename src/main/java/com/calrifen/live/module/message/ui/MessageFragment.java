/*
 * Runs the message screen: an IM conversation list with a tab indicator, an optional
 * push-notification hint header and an unread-count fetch. initViewObservable hides the list's
 * title bar and observes the IM login flag through ImLoginObserver. setupViews, also reachable
 * through its static wrapper, builds the tabs, the adapters and the conversation provider, then
 * starts loading conversations. onResume rechecks whether system notifications are enabled and
 * shows or hides the push hint. onStart refetches the unread count.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.MessageViewModel;
import com.calrifen.live.ui.view.MessageCommodHeaderView;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.SystemSettingUtil;
import com.calrifen.live.util.http.api.MessageApi;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.im.CustomConversationAdapter;
import com.calrifen.live.util.im.CustomConversationProvider;
import com.calrifen.live.util.im.IntimacyConversationAdapter;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.ConversationBaseBinding;
import app.message.listener.ImLoginObserver;
import app.message.listener.MessageHeaderInitListener;
import app.message.listener.MessageConversationCallback;
import app.message.listener.MessageTabAdapter;
import app.message.listener.UnreadCountListener;
import app.message.listener.NotificationSettingClickListener;
import app.message.listener.ClearMessageClickListener;
import app.message.listener.MessageMenuClickListener;
import app.live.dialog.ConversationOperateDialog;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MessageFragment extends BaseMvvmFragment<ConversationBaseBinding, MessageViewModel> {

    public FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();
    /**
     * This flag gates only the onStart refetch; loadKnowYouUnreadCount ignores it and checks
     * commodHeaderView alone.
     */
    public boolean shouldLoadUnread;
    public View pushHintView;
    public boolean notificationEnabled;
    public ConversationLayout conversationLayout;
    /**
     * Both flags start false, so no push hint appears until notificationPromptNeeded is set;
     * pushHintShown turns true on show and false on hide.
     */
    public boolean notificationPromptNeeded = false;
    public boolean pushHintShown = false;
    public LinearLayout headerContainer;
    public MessageCommodHeaderView commodHeaderView;
    /**
     * While this is true, onResume still refreshes notificationEnabled but makes no push hint
     * changes.
     */
    public boolean pendingInit;
    public ConversationOperateDialog conversationDialog;
    public CustomConversationProvider conversationProvider;
    public IntimacyConversationAdapter intimacyAdapter;
    public CustomConversationAdapter conversationAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_page;
    }

    @Override
    public void initViewObservable() {
        LogUtil.d("MessageFragment", "initViewObservable");
        conversationLayout = mBinding.conversationLayout;
        conversationLayout.getTitleBar().setVisibility(View.GONE);

        // The fragment is the lifecycle owner, so this observer only fires while the fragment is
        // at least started and is removed when it is destroyed.
        UserApi.sImIsLoginSuccess.observe(this,new ImLoginObserver(this));
    }

    public void hidePushHint() {
        pushHintShown = false;
        // headerContainer must already be set through setHeaderContainer, or removeView throws
        // NullPointerException; the flag is cleared so a later showPushSettingHint inflates a
        // fresh view.
        headerContainer.removeView(pushHintView);
    }

    public void loadKnowYouUnreadCount() {
        if (commodHeaderView != null) {
            // No request is made while commodHeaderView is null.
            MessageApi.getKnowYouUnReadCount(new UnreadCountListener(this, false));
        }
    }

    /**
     * 在会话列表顶部显示打开推送的提示
     */
    public final void showPushSettingHint() {
        // The flag turns repeat calls into no-ops, so only one hint header is added at a time;
        // conversationAdapter must already exist, which means setupViews has run.
        if (pushHintShown) return;
        pushHintShown = true;
        pushHintView = LayoutInflater.from(getActivity()).inflate(R.layout.header_message_push_setting_hint, null, false);
        pushHintView.findViewById(R.id.open_push_setting_btn).setOnClickListener(new NotificationSettingClickListener(this));
        pushHintView.findViewById(R.id.close).setOnClickListener(new ClearMessageClickListener(this));
        // Index 0 places the hint above any other header views in the conversation adapter.
        conversationAdapter.addHeaderView(0, pushHintView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, even when pendingInit ends the method early, so
        // isNotificationEnabled always reads the latest check.
        notificationEnabled = SystemSettingUtil.isNotificationEnabled(getActivity());
        if(pendingInit)return;
        // Example: with notificationPromptNeeded true, a resume with notifications off and no hint
        // shows the hint, and a later resume with notifications on removes it. With
        // notificationPromptNeeded false, neither branch changes anything.
        if (notificationEnabled) {
            if(notificationPromptNeeded && pushHintShown) {
                hidePushHint();
            }

        } else if (notificationPromptNeeded && notificationPromptNeeded && !pushHintShown) {
            showPushSettingHint();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (shouldLoadUnread && commodHeaderView != null) {
            MessageApi.getKnowYouUnReadCount(new UnreadCountListener(this, false));
        }
    }

    public void setupViews() {

        mBinding.imageView.setOnClickListener(new MessageMenuClickListener(this));
        // Selecting page 0 without animation before the indicator is attached makes the helper
        // start on the first tab.
        indicatorHelper.handlePageSelected(0, false);
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new MessageTabAdapter(this));
        mBinding.tabIndicator.setNavigator(commonNavigator);
        indicatorHelper.attachMagicIndicator(mBinding.tabIndicator);

        conversationAdapter = new CustomConversationAdapter(getActivity());
        // Two adapters are built, but only conversationAdapter is set on the list here;
        // intimacyAdapter is made against the same list and kept for getIntimacyAdapter.
        intimacyAdapter = new IntimacyConversationAdapter(getActivity(), mBinding.conversationLayout.getConversationList());
        conversationLayout.getConversationList().setAdapter(conversationAdapter);
        conversationAdapter.setHeaderInitListener(new MessageHeaderInitListener(this));

        ConversationManagerKit managerKit = ConversationManagerKit.getInstance();
        conversationProvider = new CustomConversationProvider();
        // The provider is installed on the ConversationManagerKit singleton before
        // loadConversation is called; because it is a singleton, this replaces the provider for
        // every user of that instance.
        managerKit.setProvider(conversationProvider);
        managerKit.loadConversation(new MessageConversationCallback(this));

    }

    public FragmentContainerHelper getIndicatorHelper() {
        return indicatorHelper;
    }

    public static LinearLayout setHeaderContainer(MessageFragment fragment, LinearLayout value) {
        fragment.headerContainer = value;
        return value;
    }

    public static boolean isNotificationEnabled(MessageFragment fragment) {
        return fragment.notificationEnabled;
    }

    public static CustomConversationAdapter getConversationAdapter(MessageFragment fragment) {
        return fragment.conversationAdapter;
    }

    public static ConversationOperateDialog getConversationDialog(MessageFragment fragment) {
        return fragment.conversationDialog;
    }

    public static ConversationOperateDialog setConversationDialog(MessageFragment fragment, ConversationOperateDialog value) {
        fragment.conversationDialog = value;
        return value;
    }

    public ConversationLayout getConversationLayout() {
        return conversationLayout;
    }

    public IntimacyConversationAdapter getIntimacyAdapter() {
        return intimacyAdapter;
    }

    public MessageCommodHeaderView getCommodHeaderView() {
        return commodHeaderView;
    }

    public CustomConversationProvider getConversationProvider() {
        return conversationProvider;
    }

    public static void triggerPushHint(MessageFragment fragment) {
        fragment.showPushSettingHint();
    }

    public static void refreshUnreadCount(MessageFragment fragment) {
        fragment.loadKnowYouUnreadCount();
    }

    public void setPendingInit(boolean pendingInit) {
        this.pendingInit = pendingInit;
    }

    public static MessageViewModel getViewModel(MessageFragment fragment) {
        return fragment.mViewModel;
    }

    public static void setupViews(MessageFragment fragment) {
        fragment.setupViews();
    }

    public CustomConversationAdapter getConversationAdapter() {
        return getConversationAdapter(this);
    }
}
