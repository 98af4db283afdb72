/*
 * A one-to-one chat screen. It reads a ChatInfo from the fragment arguments and decides whether
 * the conversation is a system conversation. It then drives the IM UI kit's ChatLayout with its
 * own message adapter and chat manager, which it writes into the layout's private fields by
 * reflection. Text, gift and custom messages all go out through sendMessageWithPush. Emoji and
 * audio panels swap in and out of a single bottom container tracked by currentPanel, and an
 * intimacy score is refreshed on resume and raised by sent gifts. initViewObservable must set
 * chatInfo and chatUserId before it calls initChat. onDestroyView detaches the IM listener and
 * nulls chatLayout, after which the send and load methods do nothing.
 */
package com.calrifen.live.module.message.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calrifen.live.R;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.chat.DeleteMessage;
import com.calrifen.live.entity.chat.MoreBtnEntity;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.message.ChatImgEntity;
import com.calrifen.live.module.message.vm.ChatViewModel;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.util.ClickIntervalUtil;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.ImManger;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.KeyBoardUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.PermissionUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.http.api.MessageApi;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.entity.FriendNickEntity;

import common.util.CommonUtil2;
import app.live.fragment.BaseMvvmFragment;
import app.databinding.ChatFragmentBinding;
import app.message.listener.ChatBackPressCallback;
import app.message.listener.ChatCallback;
import app.message.listener.ChatDeleteObserver;
import app.message.listener.ChatEmptySpaceClickListener;
import app.message.listener.ChatMessageAdapterClickListener;
import app.message.listener.ChatFollowClickListener;
import app.message.listener.ChatFragmentAction;
import app.message.listener.ChatFragmentCallback;
import app.message.listener.ChatFragmentListener;
import app.message.listener.ChatGiftMessageListener;
import app.message.listener.ChatGroupNameCallback;
import app.message.listener.ChatHistoryCallback;
import app.message.listener.ChatImagePreviewClickListener;
import app.message.listener.ChatLoadMessagesCallback;
import app.message.listener.ChatMessageActionListener;
import app.message.listener.ChatMessageClickListener;
import app.message.listener.ChatMoreItemClickListener;
import app.message.listener.ChatPermissionCallback;
import app.message.listener.ChatUserDetailClickListener;
import app.message.listener.ChatUserInfoListener;
import app.message.listener.ChatUserResponseListener;
import app.message.listener.CustomMessageDrawListener;
import app.message.listener.FriendNickObserver;
import app.message.listener.ImagePickResultListener;
import app.message.listener.IntimacyResponseListener;
import app.message.listener.VideoCallUserInfoCallback;
import app.message.listener.VoiceCallUserInfoCallback;
import app.live.dialog.ChatCallDialog;
import app.live.dialog.GiftDialog;
import app.live.dialog.GiftPanel;
import app.live.dialog.RechargeHintDialog;
import app.live.dialog.SendProgressDialog;
import app.live.core.ui.notice.chat.AudioFragment;
import app.live.core.ui.notice.chat.FaceFragment;
import app.live.core.ui.notice.chat.FileMessageHolder;
import com.calrifen.live.ui.view.gift.GiftAdapter;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Hosts all chat state in public fields so the separate listener and callback classes, which are
 * built with this fragment, can read and change it. The static accessor methods at the end serve
 * the same purpose.
 */
public class ChatFragment extends BaseMvvmFragment<ChatFragmentBinding, ChatViewModel> implements View.OnClickListener {

    /**
     * Set true in onPause and false in onResume, so other code can tell whether the screen is in
     * the foreground.
     */
    public boolean paused = false;
    public ChatLayout chatLayout;
    public ChatInfo chatInfo;
    public C2CChatManagerKit chatManager;
    public ChatMessageAdapter messageAdapter;
    public AnimationDrawable animationDrawable;

    public FaceFragment faceFragment;
    public AudioFragment audioFragment;
    public GiftDialog giftDialog;
    public GiftPanel giftPanel;
    /**
     * Numeric form of chatInfo.getId(), parsed in initViewObservable. It keeps its default of 0
     * only if that setup did not run, and loadIntimacy skips its request when it is 0.
     */
    public long chatUserId;
    public MoreButtonAdapter moreAdapter;

    /**
     * The child fragment currently in the bottom container, or null when none is shown. showPanel
     * and hideBottomPanel keep it in step with the container's visibility, and updateInputIcons
     * reads it to choose the input icons.
     */
    public Fragment currentPanel;
    public ClickIntervalUtil clickInterval;
    public SendProgressDialog sendPopup;
    public RechargeHintDialog rechargeDialog;
    public GiftAdapter giftAdapter;
    public ChatCallDialog callDialog;

    public RelativeLayout bottomArea;

    /**
     * Only setKeyboardVisible writes this field. A true value also hides the soft keyboard.
     */
    public boolean keyboardVisible;
    public ImageView avatarView;
    public TextView titleView;

    /**
     * Latest intimacy score. updateIntimacyView caps it at 100000, and addIntimacy adds to it
     * before redrawing.
     */
    public double intimacy;
    public User chatUser;


    /**
     * Built once per fragment instance and handed to the image picker. Results come back through
     * ImagePickResultListener, which holds this fragment.
     */
    public OnResultCallbackListener imageResultListener = new ImagePickResultListener(this);
    /**
     * Registered with TUIKitImpl in initViewObservable and removed in onDestroyView. The same
     * instance must be used both times so the removal matches the registration.
     */
    public IMEventListener imEventListener = new ChatGiftMessageListener(this);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_chat;
    }

    @Override
    public boolean supportKeyBoradPop() {
        return true;
    }

    @Override
    public void initViewObservable() {
        // The arguments must carry a ChatInfo under "data". Every later step reads chatInfo.
        chatInfo = (ChatInfo) getArguments().getSerializable("data");
        clickInterval = new ClickIntervalUtil();

        // Any exception here shows a toast and closes the screen before initChat runs. That covers
        // a non-numeric id in Long.valueOf, so the rest of the setup never sees a bad chatUserId.
        try {
            boolean system = ImManger.isSystemMessage(chatInfo.getId());
            // The system-conversation flag is kept in the view model's isOnline value, and
            // system() reads it back from there. It must be set before initChat and loadIntimacy,
            // because both of them branch on it.
            mViewModel.isOnline.setValue(system);
            if (system) {
                // In a system conversation, the input area and edit text are shown only when
                // ImManger allows sending to this id. The hint is then replaced with a prompt to
                // describe a problem in one sentence.
                mBinding.inputContainer.setVisibility(ImManger.canSendMessage(chatInfo.getId()) ? View.VISIBLE : View.GONE);
                mBinding.chatEditText.setVisibility(ImManger.canSendMessage(chatInfo.getId()) ? View.VISIBLE : View.GONE);
                mBinding.chatEditText.setHint("请用一句话简要、准确的描述您的问题");
            }
            chatUserId = Long.valueOf(chatInfo.getId());
            MessageApi.markChatStatus(chatInfo.getId());
        } catch (Exception e) {
            showShortToast("对方账号异常");
            finish();
            return;
        }
        // Runs only after the id checks succeed. initChat needs both chatUserId and the system
        // flag.
        initChat();

        mBinding.sendButton.setOnClickListener(this);
        mBinding.backgroundImage.setOnClickListener(this);
        mBinding.giftAnimationView.setOnClickListener(this);
        mBinding.photoButton.setOnClickListener(this);
        mBinding.voiceButton.setOnClickListener(this);
        mBinding.attachButton.setOnClickListener(this);
        mBinding.bottomLayout.setOnClickListener(this);

        // Item clicks, empty-space clicks and back presses are each handled by a dedicated
        // listener class that holds this fragment.
        chatLayout.getMessageLayout().setOnItemClickListener(new ChatMessageClickListener(this));

        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it once the
        // fragment is destroyed.
        getActivity().getOnBackPressedDispatcher().addCallback(this, new ChatBackPressCallback(this, true));

        chatLayout.getMessageLayout().setEmptySpaceClickListener(new ChatEmptySpaceClickListener(this));

        // Paired with the removal in onDestroyView.
        TUIKitImpl.addIMEventListener(imEventListener);

        // giftPanel.giftView is used by the gift dialog's select callback, so it must exist before
        // the first gift is chosen.
        giftPanel = new GiftPanel(getActivity(), getLifecycle());
        giftPanel.callback = new ChatFragmentAction(this);

        sendPopup = new SendProgressDialog(getActivity());

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Each branch is chosen by view id. Every branch except the intimacy toggle and the
        // empty-send case falls through to hide the intimacy view at the end, and so does any
        // unmatched id.
        if (vId == R.id.gift_btn) {
            // The dialog and its select callback are built lazily on the first tap and reused
            // after that.
            if (giftDialog == null) {
                giftDialog = new GiftDialog(getActivity(), getViewLifecycleOwner(), 0);
                // Adds the chosen gift to the on-screen gift view and stamps it with the current
                // user's avatar, nick and id. It then sends the gift as a custom message of type
                // 100, the type that drawCustomMessage renders as a gift bubble. The reward layout
                // is updated too, and intimacy rises by the gift's intimacy times its count, for
                // example 2.5 × 3 = 7.5.
                giftDialog.selectCallback = entity -> {
                    giftPanel.giftView.addGift(entity);
                    User user = UserMananger.getUser();
                    entity.userAvatar = user.headPic;
                    entity.userName = user.nick;
                    entity.userId = user.userId;

                    CustomMsg customMsg = CustomMsg.buildGift(100, entity, entity.giftRequestId);
                    String data = customMsg.toJson();
                    MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(data);
                    // Gift messages carry offline push info built from the gift. Plain text
                    // messages pass null here through sendMessage2.
                    sendMessageWithPush(messageInfo, false, ImManger.getGiftTIMOfflinePushInfo(entity));
                    mBinding.rewardLayout.addGift(entity);
                    addIntimacy(entity.intimacy * entity.count);
                };
            }
            // The dialog is opened for this chat's user id. Any bottom panel and the keyboard are
            // closed first so they do not overlap it.
            giftDialog.showWithSession(chatUserId);
            hideBottomPanel();
            hideKeyboard();
        } else if (vId == R.id.face_btnn) {
            showFacePanel();
            showPanel(faceFragment);

        } else if (vId == R.id.send_btn) {
            // The text comes from the view model and is trimmed first, so input made only of
            // spaces counts as empty and is rejected.
            String inputText = mViewModel.inputText.getValue().trim();

            if (StringUtils.isNull(inputText)) {
                showShortToast("不能发送空白消息");
                return;
            }
            MessageInfo messageInfo = MessageInfoUtil.buildTextMessage(inputText);
            // Sent as text (isText true), and the input is cleared right after the send call
            // returns, before the send callback arrives.
            sendMessage2(messageInfo, true);
            mViewModel.inputText.setValue("");

        } else if (vId == R.id.voice_record_btn) {
            // Audio recording goes ahead only through ChatPermissionCallback once RECORD_AUDIO has
            // been granted.
            PermissionUtil.requestPermission(this,
                    true, new ChatPermissionCallback(this), Manifest.permission.RECORD_AUDIO);

        } else if (vId == R.id.user_info) {
            // Opens the other user's settings screen in a container activity, passing chatUserId
            // as "user_id".
            Bundle args = new Bundle();
            args.putLong("user_id", chatUserId);
            startContainerActivity(OhtherUserSettingFragment.class, args);

        } else if (vId == R.id.call_btn) {
            // The call dialog is created once. Its listener receives the voice or video choice.
            if (callDialog == null) {
                callDialog = new ChatCallDialog(getActivity());
                callDialog.listener = new ChatFragmentListener(this);
            }
            callDialog.show();

        } else if (vId == R.id.intimate_layout) {
            // Toggles the intimacy view. The early return skips the shared hide below, which would
            // otherwise close the view that was just opened.
            if (mBinding.intimateView.getVisibility() == View.VISIBLE) {
                mBinding.intimateView.hide();
            } else {
                mBinding.intimateView.show();
            }
            hideKeyboard();
            hideBottomPanel();
            return;
        }

        mBinding.intimateView.hide();

    }

    @Override
    public void onDestroyView() {
        // Removes the IM listener and ends the chat session. Nulling chatLayout makes later calls
        // to sendMessageWithPush and loadHistoryMessages return without doing anything.
        super.onDestroyView();
        TUIKitImpl.removeIMEventListener(imEventListener);
        if (chatLayout != null) {
            chatLayout.exitChat();
            chatLayout = null;
        }
    }


    @Override
    public void onKeyboardChange(boolean isShowing, int keyboardHeight) {
        // When the soft keyboard opens, the bottom panel and intimacy view close and the list
        // scrolls to the newest message. Nothing happens when the keyboard closes.
        if (isShowing) {
            hideBottomPanel();
            chatLayout.scrollToEnd();
            mBinding.intimateView.hide();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared audio player's playback so a voice message does not keep playing while
        // the screen is in the background.
        AudioPlayer.sInstance.stopPlay();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Intimacy is fetched again on every resume. loadIntimacy does nothing for system chats or
        // a zero id.
        loadIntimacy();
    }

    /**
     * The incoming value is capped first. For example, 250000 is stored as 100000. The stored
     * value is updated even for system chats, but the views are not.
     */
    public void updateIntimacyView(double intimacy) {
        this.intimacy = Math.min(intimacy, 100000d);
        if (system()) return;
        // At 4 or more, the title shows the score with at most one decimal, for example 12.34
        // becomes "12.3" followed by ℃, and the bottom layout appears. Below 4, for example 3.9,
        // the bottom layout is hidden and the unread text shows instead.
        if (this.intimacy >= 4) {
            DecimalFormat format = new DecimalFormat("#.#");
            mBinding.unreadText.setVisibility(View.GONE);
            mBinding.titleText.setText(CommonUtil2.startBuilder("亲密度:").append(format.format(this.intimacy)).append("℃").toString());
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.bottomLayout.setVisibility(View.GONE);
            mBinding.unreadText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the whole chat UI. It expects chatInfo and chatUserId to be set and the system flag to
     * be stored already.
     */
    public void initChat() {
        // Profile data is requested only for non-system chats. ChatUserInfoListener handles the
        // reply.
        if (!system()) {
            //获取用户信息
            UserApi.getUserInfo(chatUserId, new ChatUserInfoListener(this));
        }
        // The gift animation view and the reward layout are added as lifecycle observers of this
        // fragment.
        getLifecycle().addObserver(mBinding.giftAnimationView);
        mBinding.unreadText.setText(StringUtils.getNotNullString(chatInfo.getChatName()));
        ArrayList<String> userID_List = new ArrayList<>();
        userID_List.add(chatInfo.getId());
        ImageViewAdapter.setUserAvatarUrl(mBinding.cameraButton, UserMananger.getUser().headPic,false);
        // Asks the IM SDK for this one id's profile. ChatGroupNameCallback handles the reply.
        V2TIMManager.getInstance().getUsersInfo(userID_List, new ChatGroupNameCallback(this));

        mBinding.intimateView.loadStages(chatUserId);
        // This binding's click closes the screen.
        mBinding.emojiButton.setOnClickListener(view -> finish());
        getLifecycle().addObserver(mBinding.rewardLayout);
        bottomArea = mBinding.extraLayout;
        avatarView = mBinding.giftButton;
        titleView = mBinding.sendText;
        giftAdapter = new GiftAdapter(getActivity());
        mBinding.rewardLayout.setGiftAdapter(giftAdapter);
        chatLayout = mBinding.chatLayout;

        // The adapter keeps chatUserId so it can build the user-info header holder.
        messageAdapter = new ChatMessageAdapter(getActivity(), chatUserId);
        chatLayout.setAdapter(messageAdapter);
        // initDefault runs before the reflection below, so the reflected values replace whatever
        // ChatLayout stored in those fields during its default setup.
        chatLayout.initDefault();
        //通过反射替换ChatLayout内部的mChatInfo、mAdapter和mC2CChatManager
        Class<? extends ChatLayout> chatLayoutClass = chatLayout.getClass();
        // The three fields live at different levels of ChatLayout's class chain. mChatInfo is
        // declared on the grandparent, mAdapter on the parent and mC2CChatManager on the layout's
        // own class. getDeclaredField therefore has to be called on each class in turn.
        Class<?> chatLayoutSuperclass = chatLayout.getClass().getSuperclass();
        Class<?> chatLayoutSuperSuperclass = chatLayout.getClass().getSuperclass().getSuperclass();
        chatManager = C2CChatManagerKit.getInstance();

        // The three fields are set in order inside one try, so if one lookup fails, the fields
        // after it are left unset. The failure is logged and setup continues, and it does not
        // close the screen.
        try {
            //反射设置私有字段mChatInfo
            Field fieldChatInfo = chatLayoutSuperSuperclass.getDeclaredField("mChatInfo");
            fieldChatInfo.setAccessible(true);
            fieldChatInfo.set(chatLayout, chatInfo);
            LogUtil.d("腾讯IM", "mChatInfo-反射设置成功");

            //反射设置私有字段mAdapter
            Field fieldMessageAdapter = chatLayoutSuperclass.getDeclaredField("mAdapter");
            fieldMessageAdapter.setAccessible(true);
            fieldMessageAdapter.set(chatLayout, messageAdapter);
            LogUtil.d("腾讯IM", "mMessageAdapter-反射设置成功");

            //反射设置私有字段mC2CChatManager
            Field fieldChatManagerKit = chatLayoutClass.getDeclaredField("mC2CChatManager");
            fieldChatManagerKit.setAccessible(true);
            fieldChatManagerKit.set(chatLayout, chatManager);
            LogUtil.d("腾讯IM", "mC2CChatManagerKit-反射设置成功");

        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.d("腾讯IM", "C2CConversationProvider-反射设置失败");
        }

        // The chat manager needs the current chat before history is requested.
        chatManager.setCurrentChatInfo(chatInfo);
        //加载历史消息
        loadHistoryMessages();
        // An optional preset text on chatInfo is sent automatically as soon as the chat opens.
        // History loading has already been requested just before this.
        String content = chatInfo.content;
        if (StringUtils.isNotNull(content)) {
            sendMessageDefault(MessageInfoUtil.buildTextMessage(content));
        }

        // The kit's own title bar and divider line are hidden, and the background is made
        // translucent. The divider uses INVISIBLE, so it keeps its space.
        chatLayout.getTitleBar().setVisibility(View.GONE);
        View viewById = chatLayout.findViewById(R.id.view_line);
        viewById.setVisibility(View.INVISIBLE);
        chatLayout.setBackgroundResource(R.color.translucent);

        // Avatar radius, default avatar, bubble drawables, font colors and sizes on the kit's
        // message layout are overridden to match this app.
        MessageLayoutUI messageLayout = chatLayout.getMessageLayout();
        messageLayout.setAvatarRadius(200);
        messageLayout.setAvatar(R.mipmap.ic_def_user_avatar);

        //修改聊天界面UI样式
        messageLayout.setRightBubble(ResUtil.getDrawable(R.drawable.dr_chat_self_bubble));
        messageLayout.setLeftBubble(ResUtil.getDrawable(R.drawable.dr_chat_other_bubble));
        messageLayout.setRightChatContentFontColor(ResUtil.getColor(R.color.white));
        messageLayout.setLeftChatContentFontColor(ResUtil.getColor(R.color.first_text_color));
        messageLayout.setChatContextFontSize(14);
        messageLayout.setChatTimeFontSize(12);

        //隐藏原生聊天输入界面
        chatLayout.getInputLayout().setVisibility(View.GONE);

        //接收清屏广播
        LiveEventBus.get("HT_CLEAR_IM_MESSAGE", DeleteMessage.class).observe(this, new ChatDeleteObserver(this));
        // Both bus observers are bound to this fragment's lifecycle. One clears messages on
        // DeleteMessage events and the other reacts to nickname changes.
        LiveEventBus.get("HT_USER_REMAKE_CHANGE", FriendNickEntity.class).observe(this, new FriendNickObserver(this));

        // Fills the horizontal "more" button strip. The ids 0 to 3 identify each button for
        // ChatMoreItemClickListener.
        moreAdapter = new MoreButtonAdapter();
        ArrayList<MoreBtnEntity> entities = new ArrayList<>();
        moreAdapter.setOnItemClickListener(new ChatMoreItemClickListener(this));

        entities.add(new MoreBtnEntity(0, R.mipmap.ic_chat_more_btn_say_hi, "打招呼", false));
        // The voice and video buttons show a red dot while their preference flag holds true, which
        // is the default when the flag was never stored. The other two buttons never show one.
        entities.add(new MoreBtnEntity(1, R.mipmap.ic_chat_more_btn_voice_chat, "语音",
                SharedPreferencesUtil.getBoolean("IM_CHAT_VOICE_IS_NEW", true)));
        entities.add(new MoreBtnEntity(2, R.mipmap.ic_chat_more_btn_video_chat, "视频",
                SharedPreferencesUtil.getBoolean("IM_CHAT_VIDEO_IS_NEW", true)));
        entities.add(new MoreBtnEntity(3, R.mipmap.ic_chat_more_btn_pic, "图片", false));
        moreAdapter.setNewInstance(entities);

        // The strip scrolls horizontally and uses the messageList binding.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mBinding.messageList.setLayoutManager(linearLayoutManager);
        mBinding.messageList.setAdapter(moreAdapter);
    }

    /**
     * With no panel open, both buttons show their default face and audio icons. While a panel is
     * open, the button of the open panel shows a keyboard icon instead.
     */
    public void updateInputIcons() {
        if (currentPanel == null) {
            mBinding.backgroundImage.setImageResource(R.mipmap.ic_chat_input_face);
            mBinding.photoButton.setImageResource(R.mipmap.ic_chat_input_audio);

        } else {
            mBinding.backgroundImage.setImageResource(currentPanel instanceof FaceFragment ? R.mipmap.ic_chat_input_keyboard : R.mipmap.ic_chat_input_face);
            mBinding.photoButton.setImageResource(currentPanel instanceof AudioFragment ? R.mipmap.ic_chat_input_keyboard : R.mipmap.ic_chat_input_audio);
        }
    }

    /**
     * Only creates and configures the emoji fragment once. It does not display it, which the
     * caller does through showPanel.
     */
    public void showFacePanel() {
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
            Bundle args = new Bundle();
            faceFragment.setArguments(args);
            faceFragment.setChatLayout(chatLayout);
            faceFragment.setCallback(new ChatFragmentCallback(this));
        }
    }

    /**
     * Creates the audio fragment only once, and like showFacePanel it does not display it. Its
     * callback is ChatMessageActionListener.
     */
    public void showAudioPanel() {
        if (audioFragment == null) {
            audioFragment = new AudioFragment();
            audioFragment.setChatLayout(chatLayout);
            audioFragment.setCallback(new ChatMessageActionListener(this));
        }
    }

    /**
     * Adds to the stored score and redraws. Because updateIntimacyView caps the total, 99990 + 50
     * is stored as 100000.
     */
    public void addIntimacy(double value) {
        intimacy += value;
        updateIntimacyView(intimacy);
    }


    /**
     * Tapping the same panel while the container is visible closes it. Any other case replaces the
     * container's content with the given fragment.
     */
    public void showPanel(Fragment fragment) {
        if (mBinding.rootLayout.getVisibility() == View.VISIBLE && currentPanel == fragment) {
            hideBottomPanel();
        } else {
            // Hides the soft keyboard before the panel appears.
            setKeyboardVisible(true);
            // Uses the child fragment manager with the bottom_area container. The transaction is
            // committed asynchronously.
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.bottom_area, fragment);
            fragmentTransaction.commit();
            currentPanel = fragment;
            mBinding.rootLayout.setVisibility(View.VISIBLE);
            updateInputIcons();
        }
    }


    /**
     * Safe to call with no panel open. The remove step is skipped, and the container is still
     * hidden and the icons reset.
     */
    public void hideBottomPanel() {
        /**
         *    处理对当前的Fragment的置空以及移除
         */
        if (currentPanel != null) {
            // Removes the current panel fragment with the child fragment manager.
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.remove(currentPanel);
            fragmentTransaction.commit();
        }
        // Cleared after the removal so updateInputIcons below shows the default icons.
        currentPanel = null;
        mBinding.rootLayout.setVisibility(View.GONE);
        setKeyboardVisible(false);
        updateInputIcons();
    }

    /**
     * Creates the recharge hint dialog on first request and returns the same instance after that.
     */
    public RechargeHintDialog getSharePopup() {
        if (rechargeDialog == null) {
            rechargeDialog = new RechargeHintDialog(getActivity());
        }
        return rechargeDialog;
    }


    /**
     * Hides the soft keyboard for the chat edit text.
     */
    public void hideKeyboard() {
        KeyBoardUtil.hideKeyboard(mBinding.chatEditText);
    }

    /**
     * Records the flag. Only a true value also hides the soft keyboard, and false changes nothing
     * else.
     */
    public void setKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
        if (keyboardVisible) {
            hideKeyboard();
        }
    }


    /**
     * Sends without offline push info.
     */
    public void sendMessage2(MessageInfo messageInfo, boolean isText) {
        sendMessageWithPush(messageInfo, isText, null);
    }

    /**
     * Returns without sending once the fragment is detached or chatLayout has been nulled in
     * onDestroyView. ChatCallback receives the result along with whether the message was plain
     * text.
     */
    public void sendMessageWithPush(MessageInfo messageInfo, boolean isText, V2TIMOfflinePushInfo offlinePushInfo) {
        if (isDetached() || chatLayout == null) {
            return;
        }
        // The second argument passed to the kit's sendMessage is always false here.
        chatLayout.getChatManager().sendMessage(messageInfo, false, new ChatCallback(this, isText), offlinePushInfo);
    }

    /**
     * 发送消息
     *
     * @param messageInfo
     */
    public void sendMessageDefault(MessageInfo messageInfo) {
        // Sends with isText false and no push info.
        sendMessage2(messageInfo, false);
    }

    /**
     * 加载历史消息
     */
    public final void loadHistoryMessages() {
        // Same guard as sending, so a history load requested after the view is torn down does
        // nothing.
        if (isDetached() || chatLayout == null) {
            return;
        }
        // A null first argument is passed as the starting message. Results go to
        // ChatLoadMessagesCallback and ChatHistoryCallback.
        chatLayout.getChatManager().loadChatMessages(null, new ChatLoadMessagesCallback(this), new ChatHistoryCallback(this));
    }

    /**
     * 自己与对方的亲密度
     */
    public void loadIntimacy() {
        // System chats and an unset id skip the request.
        if (chatUserId == 0 || system()) {
            return;
        }
        UserApi.getUserIntimacy(chatUserId, new IntimacyResponseListener(this, false));
    }

    /**
     * Reads the system-conversation flag stored in the view model's isOnline value during
     * initViewObservable.
     */
    public boolean system() {
        return this.mViewModel.isOnline.getValue();
    }

    /**
     * Shows a progress dialog and then looks up the peer's profile by id string.
     * VoiceCallUserInfoCallback continues the call once the profile arrives.
     */
    public static void startVoiceCall(ChatFragment fragment) {
        fragment.showProgressDialog();
        ProfileManager.ourInstance.getUserInfoByUserId(String.valueOf(fragment.chatUserId), new VoiceCallUserInfoCallback(fragment));
    }

    /**
     * Same flow as startVoiceCall, except VideoCallUserInfoCallback handles the profile.
     */
    public static void startVideoCall(ChatFragment fragment) {
        fragment.showProgressDialog();
        ProfileManager.ourInstance.getUserInfoByUserId(String.valueOf(fragment.chatUserId), new VideoCallUserInfoCallback(fragment));
    }

    /**
     * Extends the kit's message adapter with two extra view types and draws this app's custom
     * message types.
     */
    public class ChatMessageAdapter extends MessageListAdapter {
        public final ChatFragment chatFragment = ChatFragment.this;
        public final Context context;
        public final LayoutInflater inflater;
        public final long userId;


        public ChatMessageAdapter(Context context, long userId) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.userId = userId;
            // Custom messages are drawn through CustomMessageDrawListener, which holds this
            // adapter and the fragment.
            super.setOnCustomMessageDrawListener(new CustomMessageDrawListener(this, ChatFragment.this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The two custom view types map to a user-info header holder and a file message
            // holder. Every other type is handled by the base adapter.
            if (viewType == 589824) {
                View view = inflater.inflate(R.layout.item_chat_user_info, parent, false);
                return new UserInfoHolder(view, userId, context);
            } else if (viewType == 48) {
                View view = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
                MessageBaseHolder viewHolder = new FileMessageHolder(view);
                viewHolder.setAdapter(this);
                return viewHolder;
            }
            // Every other view type is built by the base adapter.
            return super.onCreateViewHolder(parent, viewType);
        }

        /**
         * Picks a layout by customMsg.type and adds it to the message row. Unknown types, or data
         * that does not parse, leave the row without added content.
         */
        public final void drawCustomMessage(MessageInfo messageInfo, ICustomMessageViewGroup messageRootView, CustomMsg customMsg) {
            View msgItemView = null;
            // A null or empty data string becomes null before it is parsed.
            String data = StringUtils.isNotNull(customMsg.data) ? customMsg.data : null;
            switch (customMsg.type) {
                // Image message: the JSON is parsed into a ChatImgEntity. A null result returns
                // before any view is inflated.
                case 101:
                    ChatImgEntity entity = GsonUtil.fromJson(data, ChatImgEntity.class);
                    if (entity == null) return;
                    msgItemView = inflater.inflate(R.layout.item_message_adapter_content_image, null, false);
                    ImageView imageView = (ImageView) msgItemView.findViewById(R.id.content_image_iv);

                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Scales the longer side to 540 px and keeps the aspect ratio with integer
                    // division. For example, 1080×720 becomes 540×360, and 600×1200 becomes
                    // 270×540. If either dimension is 0, the layout's own size is kept.
                    if (entity.getImgWidth() != 0 && entity.getImgHeight() != 0) {
                        if (entity.getImgWidth() > entity.getImgHeight()) {
                            params.width = 540;
                            params.height = entity.getImgHeight() * 540 / entity.getImgWidth();
                        } else {
                            params.width = entity.getImgWidth() * 540 / entity.getImgHeight();
                            params.height = 540;

                        }
                    }
                    imageView.setLayoutParams(params);
                    imageView.setOnClickListener(new ChatImagePreviewClickListener(this, entity));
                    ImageUtil.loadImage(imageView, entity.url);
                    break;
                // Gift message, the same type 100 that the gift dialog sends. Parse errors are
                // swallowed and lead to a null entity, which returns early.
                case 100:
                    GiftEntity giftEntity = null;
                    try {
                        giftEntity = GsonUtil.fromJson(data, GiftEntity.class);
                    } catch (Exception e) {

                    }
                    if (giftEntity == null) return;
                    int layout;
                    // Messages from the current user use the right-side layout and others the
                    // left-side one. The text reads the gift name, then "x", then the sent count.
                    if (messageInfo.isSelf()) {
                        layout = R.layout.item_chat_gift_msg_right;
                    } else {
                        layout = R.layout.item_chat_gift_msg_left;
                    }
                    msgItemView = inflater.inflate(layout, null, false);
                    ImageView icon = (ImageView) msgItemView.findViewById(R.id.icon);
                    TextView value = (TextView) msgItemView.findViewById(R.id.value);
                    ImageUtil.loadImage(icon, giftEntity.getIcon());
                    value.setText(StringUtils.getNotNullString(giftEntity.getName()) + "x" + giftEntity.getTheSendGiftSize());
                    break;
                // This type inflates a fixed layout with no payload. Taps go to
                // ChatMessageAdapterClickListener.
                case 10008:
                    msgItemView = inflater.inflate(R.layout.item_chat_fake_video_invite, null, false);
                    msgItemView.setOnClickListener(new ChatMessageAdapterClickListener(this));
                    break;
            }

            // Returns here when no case built a view, including unknown types.
            if (msgItemView == null) return;
            messageRootView.addMessageContentView(msgItemView);
        }
    }

    /**
     * Header row showing the peer's profile. It fetches the user itself when the row's tag does
     * not already hold one.
     */
    public static class UserInfoHolder extends MessageBaseHolder {
        public final Long userId;
        public final ImageView avatarView;
        public final TextView nameView, desView, locationView, constellationView;
        public final SexAgeTagView sexAgeTag;
        public final View identificationView;
        public final View followButton;
        public final View desLayout;

        public final Context context;

        /**
         * Cached across binds. Once it is set, later binds reuse it without another network
         * request.
         */
        public User chatUser;

        /**
         * Click listeners for the avatar and follow button are attached once here, not in every
         * bind.
         */
        public UserInfoHolder(View itemView, Long userId, Context context) {
            super(itemView);
            this.userId = userId;
            avatarView = itemView.findViewById(R.id.user_avatar);
            avatarView.setOnClickListener(new ChatUserDetailClickListener(this));
            nameView = itemView.findViewById(R.id.user_name);
            desView = itemView.findViewById(R.id.des);
            sexAgeTag = (SexAgeTagView) itemView.findViewById(R.id.sex_tag);
            locationView = itemView.findViewById(R.id.location);
            constellationView = itemView.findViewById(R.id.constellation);
            identificationView = itemView.findViewById(R.id.head_identification_view);
            followButton = itemView.findViewById(R.id.follow_btn);
            desLayout = itemView.findViewById(R.id.des_layout);
            followButton.setOnClickListener(new ChatFollowClickListener(this));
            this.context = context;
        }

        @Override
        public void layoutViews(MessageInfo msg, int position) {
            // A User stored in the item view's R.id.data tag replaces the cached user. Any other
            // tag value is ignored.
            Object o = itemView.getTag(R.id.data);

            if (o != null && o instanceof User) {
                chatUser = (User) o;
            }
            // With no user yet, the profile is requested and ChatUserResponseListener receives the
            // reply. Otherwise the cached user is drawn straight away.
            if (chatUser == null) {
                UserApi.getUserInfo(userId, new ChatUserResponseListener(this));
            } else {
                bindUser(chatUser);
            }
        }

        /**
         * A null user leaves the views unchanged.
         */
        public void bindUser(User user) {
            if (user == null) return;
            ImageUtil.loadAvatar(avatarView, user.headPic);
            nameView.setText(StringUtils.getNotNullString(user.nick));
            // Sex and age come from the holder's chatUser field, not the argument, so that field
            // must be set before this runs.
            sexAgeTag.setSexType(chatUser.sex);
            sexAgeTag.setValue("" + chatUser.age);
            // An empty introduction hides the whole description block instead of showing an empty
            // line.
            if (StringUtils.isNull(user.introduce)) {
                desLayout.setVisibility(View.GONE);
            } else {
                desLayout.setVisibility(View.VISIBLE);
                desView.setText(StringUtils.getNotNullString(user.introduce));
            }
            constellationView.setText(CommonUtil2.startBuilder("星座：").append(user.constellation).toString());
            locationView.setText(CommonUtil2.startBuilder("所在地：").append(user.region).toString());
            // The identification badge shows only when authenticationStatus is 1. The follow
            // button is hidden only when isFollow is 1.
            identificationView.setVisibility(user.authenticationStatus == 1 ? View.VISIBLE : View.GONE);
            followButton.setVisibility(user.isFollow == 1 ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Renders each MoreBtnEntity in the horizontal "more" strip. The data list starts as null and
     * is filled by setNewInstance in initChat.
     */
    public class MoreButtonAdapter extends BaseQuickAdapter {
        public MoreButtonAdapter() {
            super(R.layout.item_chat_more_btn, null);
        }

        /**
         * The item is cast to MoreBtnEntity. The red dot is hidden when isNew is false.
         */
        @Override
        public void convert(BaseViewHolder holder, Object entity) {
            MoreBtnEntity o = (MoreBtnEntity) entity;
            holder.setText(R.id.tv, o.text);
            holder.setImageResource(R.id.ic, o.icResId);
            holder.setGone(R.id.red_dot, !o.isNew);
        }
    }

    /**
     * Static accessors read or write fragment fields given an instance.
     */
    public static ChatLayout getChatLayout(ChatFragment fragment) {
        return fragment.chatLayout;
    }

    public static SendProgressDialog getSendPopup(ChatFragment fragment) {
        return fragment.sendPopup;
    }

    public static long getChatUserId(ChatFragment fragment) {
        return fragment.chatUserId;
    }

    public static ImageView getAvatarView(ChatFragment fragment) {
        return fragment.avatarView;
    }

    public static TextView getTitleView(ChatFragment fragment) {
        return fragment.titleView;
    }

    public static RelativeLayout getBottomArea(ChatFragment fragment) {
        return fragment.bottomArea;
    }

    /**
     * Stores the drawable on the fragment and returns the same value, so a caller can assign and
     * use it in one expression.
     */
    public static AnimationDrawable setAnimationDrawable(ChatFragment fragment, AnimationDrawable value) {
        fragment.animationDrawable = value;
        return value;
    }

    public static AudioFragment getAudioFragment(ChatFragment fragment) {
        return fragment.audioFragment;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public ClickIntervalUtil getClickInterval() {
        return clickInterval;
    }

    public MoreButtonAdapter getMoreAdapter() {
        return moreAdapter;
    }

    public User getChatUser() {
        return chatUser;
    }

    public double getIntimacy() {
        return intimacy;
    }

    public static GiftPanel getGiftManager(ChatFragment fragment) {
        return fragment.giftPanel;
    }

    public static AnimationDrawable getGiftAnimation(ChatFragment fragment) {
        return fragment.animationDrawable;
    }

    /**
     * The static requestUserInfoFromProfile starts a video call and the static requestUserInfo
     * starts a voice call. The instance versions below delegate the same way.
     */
    public static void requestUserInfoFromProfile(ChatFragment fragment) {
        startVideoCall(fragment);
    }

    public static void requestUserInfo(ChatFragment fragment) {
        startVoiceCall(fragment);
    }

    public void requestUserInfoFromProfile() {
        startVideoCall(this);
    }

    public void requestUserInfo() {
        startVoiceCall(this);
    }

    public boolean isSystemChat() {
        return system();
    }

    public void setChatUser(User chatUser) {
        this.chatUser = chatUser;
    }

    public void setIntimacy(double intimacy) {
        this.intimacy = intimacy;
    }

    /**
     * Exposes the fragment's view binding to holders of an instance.
     */
    public static ChatFragmentBinding getBinding(ChatFragment fragment) {
        return fragment.mBinding;
    }

    /**
     * Delegates to the static accessor of the same name.
     */
    public long getChatUserId() {
        return getChatUserId(this);
    }
}
