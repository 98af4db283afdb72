/*
 * Shows one IM group chat on top of the kit's ChatLayout, with its own text input, custom message
 * rendering and group mute handling. initView reads the ChatInfo argument, styles the layout,
 * installs ChatAdapter, registers ImGroupBroadCastReceive for local group broadcasts and starts
 * two async mute-status queries. The view model's isMuted and isPinned LiveData drive
 * updateInputHint; the receiver sets them from system messages and injects notice items through
 * chatProvider, which is only assigned through setChatProvider. The static accessors at the end
 * let listener classes elsewhere read and change this fragment's state.
 */
package com.calrifen.live.module.message.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.calrifen.live.R;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.message.ChatImgEntity;
import com.calrifen.live.entity.message.CustomGroupMsg;
import com.calrifen.live.entity.message.SystemGroupMsg;
import com.calrifen.live.module.message.vm.GroupChatViewModel;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.MessageApi;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.GroupChatBindingBase;
import app.message.listener.ImagePreviewClickListener;
import app.message.listener.GroupChatLoadListener;
import app.message.listener.GroupChatItemClickListener2;
import app.message.listener.GroupMuteInfoCallback;
import app.message.listener.GroupStatusListener;
import app.message.listener.GroupChatObserver;
import app.message.listener.GroupNoticeObserver;
import app.message.listener.GroupChatEmptyCallback;
import app.message.listener.GroupMessageResponseListener;
import app.message.listener.GroupCustomMessageDrawListener;
import app.live.dialog.NoticeDialog;
import app.message.popup.MessagePopupWindow;
import app.live.core.ui.notice.chat.FileMessageHolder;
import app.live.core.widget.notice.NoticeMessageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群聊
 */
public class GroupChatFragment extends BaseMvvmFragment<GroupChatBindingBase, GroupChatViewModel> implements View.OnClickListener {

    /**
     * Read from the arguments under CHAT_INFO; when it is null, initView returns before anything
     * else is set up, so chatLayout stays null and the null checks in onDestroy matter.
     */
    public ChatInfo chatInfo;
    public ChatAdapter chatAdapter;
    /**
     * Nothing in this class assigns this except setChatProvider; until it is set, addNoticeMessage
     * returns without doing anything, so group notices that arrive earlier are dropped.
     */
    public IChatProvider chatProvider;
    public ChatLayout chatLayout;
    /**
     * Registered in initView and unregistered in onDestroy with the same instance.
     */
    public ImGroupBroadCastReceive broadcastReceiver;
    /**
     * Set and read only through the static setPopupWindow and getGroupInfo helpers.
     */
    public MessagePopupWindow groupInfo;
    /**
     * Created on the first showNoticeDialog call and reused after that.
     */
    public NoticeDialog noticeDialog;

    public GroupChatFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_group_chat;
    }

    @Override
    public void initView() {
        // Assumes the fragment was given arguments; only a missing ChatInfo inside them is
        // handled.
        chatInfo = (ChatInfo) getArguments().getSerializable(CHAT_INFO);
        if (chatInfo == null) {
            return;
        }
        // The recommend view observes the fragment lifecycle and gets this fragment for its
        // dialogs only when it reports the user as eligible.
        if (mBinding.recommendTopView.isEligibleForNewUser()) {
            getLifecycle().addObserver(mBinding.recommendTopView);
            mBinding.recommendTopView.setCallDialog(this);
        }
        // The anchor notice view is attached only when the current user's sex field equals 1.
        if (UserMananger.getUser().sex == 1) {
            getLifecycle().addObserver(mBinding.anchorNoticeView);
        }
        mBinding.titleView.setTitle(chatInfo.getChatName());
        chatLayout = mBinding.chatLayout;
        chatAdapter = new ChatAdapter(getActivity());
        chatAdapter.setEventListener(new GroupChatLoadListener(this));
        chatLayout.setAdapter(chatAdapter);
        chatLayout.initDefault();
        // The kit's own input bar is hidden; this screen sends through inputEditText and
        // sendButton instead.
        chatLayout.getInputLayout().setVisibility(View.GONE);
        chatLayout.setChatInfo(chatInfo);
        chatLayout.getTitleBar().setVisibility(View.GONE);
        chatLayout.getMessageLayout().setOnItemClickListener(new GroupChatItemClickListener2(this));
        // These two views follow the host activity's lifecycle rather than the fragment's, so they
        // keep running as long as the activity does.
        getActivity().getLifecycle().addObserver(mBinding.onlineNoticeView);
        getActivity().getLifecycle().addObserver(mBinding.actionNoticeView);

        //从聊天界面定制MessageLayout
        MessageLayoutUI messageLayout = chatLayout.getMessageLayout();
        // These settings land in the holders' properties, which bindCustomMessage reads back to
        // style custom text messages like the kit's own ones.
        messageLayout.setAvatarRadius(200);
        messageLayout.setAvatar(R.mipmap.ic_def_user_avatar);
        messageLayout.setRightBubble(ResUtil.getDrawable(R.drawable.dr_group_chat_self_bubble));
        messageLayout.setLeftBubble(ResUtil.getDrawable(R.drawable.dr_chat_other_bubble));

        messageLayout.setRightChatContentFontColor(ResUtil.getColor(R.color.first_text_color));
        messageLayout.setLeftChatContentFontColor(ResUtil.getColor(R.color.first_text_color));
        messageLayout.setChatContextFontSize(14);
        messageLayout.setChatTimeFontSize(12);
        messageLayout.setNameFontSize(12);

        mBinding.sendButton.setOnClickListener(this);

        broadcastReceiver = new ImGroupBroadCastReceive();
        // Receives only local broadcasts with action V2TIMGroupNotify; the receiver then filters
        // on the method extra.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, new IntentFilter("V2TIMGroupNotify"));

        List<String> groupIds = new ArrayList<>();
        // getGroupsInfo takes a list, so the single group id is wrapped in a one-element list.
        groupIds.add(chatInfo.getId());

        // The two queries run independently, and each listener gets this fragment to apply its
        // result.
        V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new GroupMuteInfoCallback(this));
        MessageApi.getSelfGroupMuteStatus(chatInfo.getId(), new GroupStatusListener(this));
    }

    /**
     * Extends the kit adapter with two extra view types and a draw listener that is handed this
     * adapter for custom messages.
     */
    public static class ChatAdapter extends MessageListAdapter {
        public final Context context;
        public final LayoutInflater inflater;

        public ChatAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            setOnCustomMessageDrawListener(new GroupCustomMessageDrawListener(this));
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The app's own types are checked before falling back to the factory; 589825 is the
            // same type that addNoticeMessage gives local notices.
            if (viewType == 589825) {//注意：优先处理自己的消息类型
                //群公告消息
                View view = inflater.inflate(R.layout.item_group_chat_notice, parent, false);
                return new NoticeMessageHolder(view);
            } else if (viewType == 48) {
                View view = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
                MessageBaseHolder messageBaseHolder = new FileMessageHolder(view);
                messageBaseHolder.setAdapter(this);
                return messageBaseHolder;
            } else {
                //常规消息
                return MessageBaseHolder.Factory.getInstance(parent, this, viewType, LayoutInflater.from(TUIKitImpl.getAppContext()).inflate(R.layout.message_adapter_item_content, parent, false));
            }
        }

        /**
         * First decorates the header (VIP tag, name colour, sex/age tag) from imMsg.user, then
         * builds a content view by imMsg.type. If the payload fails to parse, it returns early
         * after the header has already been changed.
         */
        public final void bindCustomMessage(MessageInfo msg, MessageCustomHolder holder, CustomMsg imMsg) {
            // Data with no content is turned into null before being handed to the JSON parser
            // below.
            String data = StringUtils.isNotNull(imMsg.data) ? imMsg.data : null;

            View customView = null; // 标识是否有自定义消息样式，如果没有则不添加

            View itemView = holder.itemView;
            VipTagView vipTagView = itemView.findViewById(R.id.vip_tag);
            SexAgeTagView sexTagView = itemView.findViewById(R.id.sex_tag);
            // The tag views may be absent from the item layout, so each one is null-checked. A
            // missing user hides the tag.
            if (vipTagView != null) {
                if (imMsg.user == null) {
                    vipTagView.setVisibility(View.GONE);
                } else {
                    vipTagView.setVipType(imMsg.user.vipType);
                }
            }
            TextView userNameView = itemView.findViewById(R.id.user_name_tv);
            if (userNameView != null) {
                // Only other people's messages from a VIP user get the VIP colour; your own
                // messages and messages with no user data use the fixed grey.
                if (!msg.isSelf()) {
                    if (imMsg.user != null) {
                        userNameView.setTextColor(imMsg.user.isVip() ? ResUtil.getColor(R.color.vip_text_color) : Color.parseColor("#FF888888"));
                    } else {
                        userNameView.setTextColor(Color.parseColor("#FF888888"));
                    }
                } else {
                    userNameView.setTextColor(Color.parseColor("#FF888888"));
                }
            }

            if (sexTagView != null) {
                if (imMsg.user == null) {
                    sexTagView.setVisibility(View.GONE);
                } else {
                    sexTagView.setVisibility(View.VISIBLE);
                    sexTagView.setValue(String.valueOf(imMsg.user.age));
                    sexTagView.setSexType(imMsg.user.sex);
                }
            }

            switch (imMsg.type) {
                case 100://礼物
                    GiftEntity giftMsg = GsonUtil.fromJson(data, GiftEntity.class);
                    if (giftMsg == null) return;
                    // The left or right gift layout is chosen by isSelf. The label is the gift
                    // name followed directly by the send count, with no separator.
                    customView = inflater.inflate(msg.isSelf() ? R.layout.item_chat_gift_msg_right : R.layout.item_chat_gift_msg_left, null, false);
                    ImageView icon = customView.findViewById(R.id.icon);
                    TextView value = customView.findViewById(R.id.value);
                    ImageUtil.loadImage(icon, giftMsg.getIcon());
                    value.setText(StringUtils.getNotNullString(giftMsg.getName()) + "" + giftMsg.getTheSendGiftSize());
                    break;
                case 101://图片
                    ChatImgEntity imgMsg = GsonUtil.fromJson(data, ChatImgEntity.class);
                    if (imgMsg == null) return;
                    customView = inflater.inflate(R.layout.item_message_adapter_content_image, null, false);
                    ImageView img = customView.findViewById(R.id.content_image_iv);
                    ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                    // Scales the longer side to 540 and the shorter side in proportion, using
                    // integer division. For example, 1080x720 gives 540x360, 600x900 gives
                    // 360x540, and a square image goes to the else branch as 540x540. If either
                    // dimension is 0, the layout's default size is kept.
                    if (imgMsg.getImgWidth() != 0 && imgMsg.getImgHeight() != 0) {
                        if (imgMsg.getImgWidth() > imgMsg.getImgHeight()) { //宽>高
                            layoutParams.width = 540;
                            layoutParams.height = imgMsg.getImgHeight() * 540 / imgMsg.getImgWidth();
                        } else { //高>宽
                            layoutParams.width = imgMsg.getImgWidth() * 540 / imgMsg.getImgHeight();
                            layoutParams.height = 540;
                        }
                    }
                    img.setLayoutParams(layoutParams);
                    // Tapping the image opens a preview through ImagePreviewClickListener with the
                    // parsed entity.
                    img.setOnClickListener(new ImagePreviewClickListener(this, imgMsg));
                    ImageUtil.loadImage(img, imgMsg.url);
                    break;

                case 102://文本消息
                    CustomGroupMsg textMsg = GsonUtil.fromJson(data, CustomGroupMsg.class);
                    if (textMsg == null) return;
                    customView = inflater.inflate(R.layout.message_adapter_content_text, null, false);

                    TextView textView = customView.findViewById(R.id.msg_body_tv);
                    textView.setVisibility(View.VISIBLE);

                    // A null text leaves the text view's content as inflated; otherwise emoji
                    // codes are rendered by FaceManager.
                    if (textMsg.text != null) {
                        // 解析 emoji 表情
                        FaceManager.handlerEmojiText(textView, textMsg.text.toString(), false);
                    }

                    // A value of 0 means the property was never set, so the layout default is
                    // kept. The right or left colour is picked by isSelf.
                    int tSize = holder.properties.getChatContextFontSize();
                    if (tSize != 0) {
                        textView.setTextSize(tSize);
                    }
                    if (msg.isSelf()) {
                        int colorRight = holder.properties.getRightChatContentFontColor();
                        if (colorRight != 0) {
                            textView.setTextColor(colorRight);
                        }
                    } else {
                        int colorleft = holder.properties.getLeftChatContentFontColor();
                        if (colorleft != 0) {
                            textView.setTextColor(colorleft);
                        }
                    }

                    break;
            }
            // Types other than 100, 101 and 102 leave customView null, so no content view is added
            // for them.
            if (customView != null) {
                holder.addMessageContentView(customView);
            }
        }
    }

    @Override
    public void initViewObservable() {
        // Both observers get this fragment, so a change to either LiveData can refresh the input
        // through updateInputHint.
        mViewModel.isMuted.observe(this, new GroupChatObserver(this));

        mViewModel.isPinned.observe(this, new GroupNoticeObserver(this));
    }

    /*
     * 根据禁言状态更新输入框
     */
    public void updateInputHint() {
        // The pinned state wins over the muted state. Pinned clears and disables the input and
        // shows the maintenance hint; muted clears and disables it with an empty hint; otherwise
        // it is enabled with the normal hint. Both LiveData values must hold a Boolean before this
        // is called.
        if (mViewModel.isPinned.getValue()) {
            mBinding.inputEditText.setText("");
            mBinding.inputEditText.setHint("当前修整中，请留意开放时间。");
            mBinding.inputEditText.setEnabled(false);
        } else if (mViewModel.isMuted.getValue()) {
            mBinding.inputEditText.setText("");
            mBinding.inputEditText.setHint("");
            mBinding.inputEditText.setEnabled(false);
        } else {
            mBinding.inputEditText.setHint("想和大家说点什么？");
            mBinding.inputEditText.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_btn) {
            // The text to send is taken from the view model's groupName value, not read from the
            // edit text directly.
            String msg = mViewModel.groupName.getValue();
            // Text that is blank after trimming is rejected with a toast and nothing is sent.
            if (StringUtils.isNull(msg.trim())) {
                showToast("消息不能为空");
                return;
            }
            //后台验证敏感词
            MessageApi.checkGroupWord(msg.trim(), new GroupMessageResponseListener(this));
            //清空消息
            mViewModel.groupName.setValue("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // exitChat runs only if initView got far enough to create the layout; quitGroup then
        // leaves the IM group whenever a ChatInfo was loaded.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
        if (chatInfo != null) {
            V2TIMManager.getInstance().quitGroup(chatInfo.getId(), new GroupChatEmptyCallback(this));
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onKeyboardChange(boolean show, int keyboardHeight) {
        // Scrolls to the newest message when the keyboard opens; closing the keyboard does
        // nothing.
        if (show && chatLayout != null) {
            chatLayout.scrollToEnd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message that is playing when the screen goes to the background.
        AudioPlayer.getInstance().stopPlay();
    }

    /**
     * 接收群自定义系统通知
     */
    public class ImGroupBroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            // Only the onReceiveRESTCustomData method is handled; any other method value is
            // ignored.
            switch (intent.getStringExtra("method")) {
                case "V2TIMGroupNotify_onReceiveRESTCustomData":
                    byte[] customData = intent.getByteArrayExtra("customData");
                    String groupId = intent.getStringExtra("groupId");

                    if (customData != null) {
                        LogUtil.d("onReceive", "groupId=", groupId, ",content=", new String(customData));
                        // The payload is parsed in two layers: the outer CustomMsg carries a type
                        // and a JSON string in data, which is parsed again as a SystemGroupMsg. An
                        // empty data string or a failed inner parse ends handling.
                        CustomMsg customMsg = GsonUtil.fromJson(new String(customData), CustomMsg.class);
                        String data = customMsg.data;
                        if (!StringUtils.isNotNull(data)) {
                            return;
                        }
                        SystemGroupMsg systemGroupMsg = GsonUtil.fromJson(data, SystemGroupMsg.class);
                        if (systemGroupMsg == null) {
                            return;
                        }
                        // Type 103 sets isMuted from the all-members mute flag, 104 sets isPinned
                        // from the member mute flag, and 105 adds the notice text as a local chat
                        // item. Other types are ignored.
                        switch (customMsg.type) {
                            case 103://全员禁言
                                // setValue updates the LiveData at once, so the getValue right
                                // after it already sees the new state; the dialog is shown only
                                // when muting is turned on.
                                mViewModel.isMuted.setValue(systemGroupMsg.isAllGroupMute == SystemGroupMsg.IS_MUTE);

                                if (mViewModel.isMuted.getValue()) {
                                    showNoticeDialog("", "");
                                }
                                break;
                            case 104:
                                mViewModel.isPinned.setValue(systemGroupMsg.isGroupMute == SystemGroupMsg.IS_MUTE);//当前群用户，是否已被禁言
                                break;
                            case 105://群公告
                                if (StringUtils.isNotNull(systemGroupMsg.noticeText)) {
                                    addNoticeMessage(chatProvider, systemGroupMsg.noticeText);
                                }
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 添加非聊天消息
     */
    public final void addNoticeMessage(IChatProvider provider, String msg) {
        if (provider == null) {
            return;
        }
        // Builds a local-only message: its id is the current time in milliseconds as a string, its
        // text goes in extra, and type 589825 makes ChatAdapter render it with
        // NoticeMessageHolder. Two notices added in the same millisecond get the same id.
        List<MessageInfo> msgList = new ArrayList<>(1);
        MessageInfo info = new MessageInfo();
        info.setId(System.currentTimeMillis() + "");
        info.setExtra(msg);
        info.setMsgType(589825);//群公告消息类型
        msgList.add(info);
        provider.addMessageList(msgList, false);
    }

    /**
     * Does nothing unless both strings are non-null and non-empty. With the at-all marker, the
     * whole atItems string is mapped to the marker. Otherwise both strings are split on single
     * spaces and paired by index up to the shorter length; for example, names "a b c" with ids "1
     * 2" map a to 1 and b to 2, and c is skipped.
     */
    public void appendMentions(String atItems, String atAllItems) {
        if (atItems != null && atAllItems != null && !atItems.isEmpty() && !atAllItems.isEmpty()) {
            mentionsContent = "";
            if (atAllItems.equals("__kImSDK_MesssageAtALL__")) {
                mentionsMap.put(atItems, atAllItems);
                mentionsContent = mentionsContent + atItems + "" + "";
            } else {
                String[] atName = atItems.split(" ");
                String[] atId = atAllItems.split(" ");
                if (atName.length >= atId.length) {
                    for(int i = 0; i < atId.length; ++i) {
                        this.mentionsMap.put(atName[i], atId[i]);
                        this.mentionsContent = mentionsContent + "" + atName[i] + "" + "";
                    }
                } else {
                    for(int i = 0; i < atName.length; ++i) {
                        this.mentionsMap.put(atName[i], atId[i]);
                        this.mentionsContent = mentionsContent + "" + atName[i] + "" + "";
                    }
                }
            }

            if (!mentionsContent.isEmpty()) {
                mentionsContent = mentionsContent.substring(0, mentionsContent.length() - 1);
            }

            if (mBinding.inputEditText != null) {
                // The built mentions are appended after any text already typed, and the cursor
                // moves to the end.
                mBinding.inputEditText.setText(((mBinding.inputEditText.getText() + mentionsContent)));
                mBinding.inputEditText.setSelection(mBinding.inputEditText.getText().length());
            }
        }
    }

    /**
     * Entries build up across appendMentions calls and are never cleared here; other classes reach
     * the map through getMentionMap.
     */
    public Map<String, String> mentionsMap = new HashMap<>();
    public String mentionsContent;
    /**
     * The argument key that initView reads the ChatInfo from.
     */
    public static final String CHAT_INFO = "data";

    /**
     * Passes the tip and content through getNotNullString into the reused dialog; the confirm
     * button text is set from an empty string.
     */
    public void showNoticeDialog(String tip, String content) {
        if (noticeDialog == null) {
            noticeDialog = new NoticeDialog(getActivity());
        }
        noticeDialog.contentView.setText(StringUtils.getNotNullString(content));
        noticeDialog.titleView.setText(StringUtils.getNotNullString(tip));
        noticeDialog.confirmButton.setText(StringUtils.getNotNullString(""));
        noticeDialog.show();
    }

    @Override
    public boolean supportKeyBoradPop() {
        return true;
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", chatInfo.getId());
        startContainerActivity(GroupMembersFragment.class, bundle);
    }

    /**
     * These static helpers give listener classes access to the fragment's fields; the two setters
     * return the value they stored.
     */
    public static GroupChatViewModel getViewModel(GroupChatFragment fragment) {
        return fragment.mViewModel;
    }

    public static IChatProvider getChatProvider(GroupChatFragment fragment) {
        return fragment.chatProvider;
    }

    public static ChatInfo getChatInfo(GroupChatFragment fragment) {
        return fragment.chatInfo;
    }

    public static ChatLayout getChatLayout(GroupChatFragment fragment) {
        return fragment.chatLayout;
    }

    public static MessagePopupWindow getGroupInfo(GroupChatFragment fragment) {
        return fragment.groupInfo;
    }

    public static IChatProvider setChatProvider(GroupChatFragment fragment, IChatProvider value) {
        fragment.chatProvider = value;
        return value;
    }

    public static Map<String, String> getMentionMap(GroupChatFragment fragment) {
        return fragment.mentionsMap;
    }

    public static MessagePopupWindow setPopupWindow(GroupChatFragment fragment, MessagePopupWindow popupWindow) {
        return fragment.groupInfo = popupWindow;
    }

    public static void sendNoticeMessage(GroupChatFragment fragment, IChatProvider provider, String message) {
        fragment.addNoticeMessage(provider, message);
    }

    public static void updateInputHint(GroupChatFragment fragment) {
        fragment.updateInputHint();
    }
}
