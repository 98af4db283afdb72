/*
 * Runs one voice call screen for both incoming and outgoing calls, from ringing through the
 * connected call to teardown. initViewObservable reads the launch arguments, gets the peer's
 * UserModel (from the arguments or from a profile lookup), and asks for microphone permission.
 * initCallView attaches the shared call object, ringtone, vibration and a timer thread, then
 * either shows answer controls for an incoming call or places an outgoing one. callState is set to
 * 1 while ringing; setCallState(2) starts the once-a-second timer and hides the auto-matching
 * animation. finish reports the end of the call once, and onDestroy releases every listener,
 * thread and sound resource.
 */
package com.calrifen.live.module.message.ui;

import android.Manifest;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.vm.VoiceChatViewModel;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.NightMolestUtil;
import com.calrifen.live.util.PermissionUtil;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CallApi;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.im.ChatCallMananger;

import app.live.fragment.BaseImmersionFragment;
import app.live.fragment.BaseMvvmFragment;
import app.databinding.LiveRoomBinding;
import app.message.listener.VoiceCallClickListener;
import app.message.listener.VoiceChatAvatarLoadListener;
import app.message.listener.VoiceChatBackPressCallback;
import app.message.listener.VoiceChatCallListener;
import app.message.listener.VoiceChatCallListener2;
import app.message.listener.VoiceChatCallResponseListener;
import app.message.listener.VoiceChatFollowListener;
import app.message.listener.VoiceChatGiftListener;
import app.message.listener.VoiceChatMessageListener;
import app.message.listener.VoiceChatSoundLoadListener;
import app.message.listener.VoiceChatTimerTask;
import app.message.listener.VoiceChatUserInfoCallback;
import app.message.listener.VoiceChatUserResponseListener;
import app.message.listener.VoiceHangupClickListener;
import app.message.listener.VoicePermissionCallback;
import app.message.listener.VoiceRejectClickListener;
import app.live.dialog.GiftDialog;
import app.live.dialog.GiftPanel;
import com.calrifen.live.ui.view.gift.GiftAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.opensource.svgaplayer.SVGAParser;

/**
 * Argument keys read here are "type", "user_model", "user_id", "from_auto_matching" and "RoomId";
 * start() writes only the first two.
 */
public class VoiceChatFragment extends BaseMvvmFragment<LiveRoomBinding, VoiceChatViewModel> implements View.OnClickListener {

    public UserModel userModel;
    public Handler timerHandler;
    public Runnable timerRunnable;
    public HandlerThread timerThread;
    /**
     * Starts at 0. initCallView sets it to 1 while waiting or ringing, and setCallState(2) means
     * connected. playRingtone only plays at 1, and finish reports whether the value is 2.
     */
    public int callState;
    public boolean micMuted;
    public boolean speakerOn;
    public ITRTCAVCall avCall;
    /**
     * Holds TYPE_CALLED or TYPE_CALLING, read from the "type" argument. Values are compared with
     * equals because both sides are boxed Integers.
     */
    public MutableLiveData<Integer> callTypeData = new MutableLiveData<>();
    public boolean fromAutoMatching = false;
    /**
     * Set only by the hang-up button before finish(), so finishChatCall can tell a user hang-up
     * from any other ending.
     */
    public boolean hungUpByUser = false;
    public ChatCallMananger chatCallManager;
    public GiftDialog giftDialog;
    //礼物显示
    public GiftAdapter giftAdapter;
    public GiftPanel giftAnimDialog;

    /**
     * Incoming call: shows accept and reject controls and rings unless night do-not-disturb is on.
     */
    public static final Integer TYPE_CALLED = 1;
    /**
     * Outgoing call: places the call from initCallView.
     */
    public static final Integer TYPE_CALLING = 2;
    public TRTCAVCallListener callListener = new VoiceChatCallListener(this);
    /**
     * Guards finish() so the end-of-call report and activity finish run at most once, even if
     * several paths end the call.
     */
    public boolean finishCalled = false;
    public boolean destroyed = false;
    public IMEventListener imEventListener = new VoiceChatMessageListener(this);
    public SoundPool soundPool;
    public int soundId; // 来电铃声id
    public boolean soundLoaded; // 来电铃声是否已经加载完成
    public boolean soundPlaying = false; // 来电铃声是否正在播放
    private int ringStreamId; // 来电铃声播放流id
    private boolean ringResumeOnStart; // 停止时铃声正在播放, 回到前台时重新播放
    public Vibrator vibrator; // 震动器
    /**
     * Taken from avCall.getRoomId() after the call is set up in initCallView, and passed to
     * finishChatCall.
     */
    public int roomId;

    /**
     * 释放聊天窗口的Activity
     */
    @Override
    public void finish() {
        // A second call returns here, so finishChatCall and the broadcast cannot fire twice.
        if (finishCalled) {
            return;
        }
        finishCalled = true;
        if (chatCallManager != null) {
            // The third argument is true only if the call reached the connected state 2.
            chatCallManager.finishChatCall(roomId, hungUpByUser, callState == 2);
        }
        User user = UserMananger.getUser();
        // The broadcast goes only to users with sex value 2 who are not anchors, and only while
        // the stored preference that disables the hint dialog is still false (the default when
        // unset).
        if (user.sex == 2 && !user.isAnchor() && !SharedPreferencesUtil.getBoolean("SHOW_FEMALE_ANCHOR_HINT_DIALOG_UNENABLE", false)) {
            //女用户，发送单通话结束广播
            LiveEventBus.get("FEMALE_USER_CHAT_END").post(new Object());
        }
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(getActivity())).setWaitingLastActivityFinished(true);
        // Before finishing, the shared call object is flagged as waiting for this activity to
        // close. initViewObservable checks that flag to ignore an incoming-call launch that
        // arrives during the gap, and start() clears it.
        getActivity().finish();
    }

    @Override
    public void initViewObservable() {
        Bundle bundle = getArguments();
        callTypeData.setValue(bundle.getInt("type"));
        TUIKitLog.i("VoiceChatFragment", "mCallType: " + callTypeData);
        // An incoming launch that arrives while the previous call screen is still closing is
        // dropped at once, so two call screens never compete for the shared call object.
        if (callTypeData.getValue().equals(TYPE_CALLED) && ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(getActivity())).isWaitingLastActivityFinished()) {
            TUIKitLog.w("VoiceChatFragment", "ignore activity launch");
            getActivity().finish();
            return;
        }
        initAutoMatching();
        // Back presses go to VoiceChatBackPressCallback, which is registered as enabled and tied
        // to this fragment's lifecycle.
        getActivity().getOnBackPressedDispatcher().addCallback(this, new VoiceChatBackPressCallback(this, true));
        userModel = (UserModel) bundle.getSerializable("user_model");
        // With no serialized model, only "user_id" is known, so the profile is fetched
        // asynchronously behind a progress dialog. Otherwise setup continues at once through
        // init().
        if (userModel == null) {
            String userId = bundle.getString("user_id");
            showProgressDialog();
            ProfileManager.ourInstance.getUserInfoByUserId(String.valueOf(userId), new VoiceChatUserInfoCallback(this));
        } else {
            init();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole call, including while ringing.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_voice_chat;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    public void init() {
        // Microphone permission is requested with RECORD_AUDIO. What happens next depends on
        // VoicePermissionCallback.
        PermissionUtil.requestPermission(this, true, new VoicePermissionCallback(this), Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (chatCallManager != null) {
            chatCallManager.destroy();
        }
        // Teardown order matters here. Timer callbacks are removed before the runnable is dropped
        // and the thread quits, and the ringtone is stopped before the pool is released, because
        // stopping needs a live pool.
        hideAutoMatching();
        TUIKitImpl.removeIMEventListener(imEventListener);
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (avCall != null) {
            avCall.removeListener(callListener);
        }
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        timerRunnable = null;
        if (timerThread != null) {
            timerThread.quit();
        }
        if (soundPool != null) {
            stopRingtone();
            soundPool.release();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the ringtone only if it was playing when onStop ran. playRingtone still checks
        // that the call is in state 1, so a call that connected in the background stays silent.
        if (ringResumeOnStart) {
            ringResumeOnStart = false;
            playRingtone();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (vibrator != null) {
            vibrator.cancel();
        }
        // The ringtone and vibration stop whenever the screen leaves the foreground, but the call
        // itself keeps running; a ringtone that was playing starts again in onStart.
        ringResumeOnStart = soundPlaying;
        stopRingtone();
    }

    @Override
    public void onClick(View v) {
        // The switch covers mute, speaker, hang-up, follow, report and gift. Any other view id
        // does nothing.
        switch (v.getId()) {
            case R.id.mute_btn:
                setMicMuted(!micMuted);
                break;
            case R.id.speaker_btn:
                setSpeakerOn(!speakerOn);
                break;
            case R.id.hand_up_btn:
                // The flag must be set before finish() so finishChatCall receives true.
                hungUpByUser = true;
                avCall.hangup();
                finish();
                break;
            case R.id.follow_btn:
                mBinding.btnSend.setVisibility(View.GONE);
                // userModel.userId is a String parsed with Long.valueOf, so a non-numeric id
                // throws NumberFormatException.
                UserApi.followUser(Long.valueOf(userModel.userId), new VoiceChatFollowListener(this));
                break;
            case R.id.report_btn:
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", Long.valueOf(userModel.userId));
                startContainerActivity(ReportUserFragment.class, bundle);
                break;
            case R.id.gift_btn:
                // The gift dialog is created on first use and reused afterwards, so its select
                // callback is attached only once.
                if (giftDialog == null) {
                    giftDialog = new GiftDialog(getActivity(), getViewLifecycleOwner(), 3);
                    giftDialog.selectCallback = new VoiceChatGiftListener(this);
                }
                giftDialog.showWithSession(Long.valueOf(userModel.userId));

                break;
            default:
                break;
        }
    }

    /**
     * 接听
     */
    public final void accept() {
        LogUtil.d("VoiceChatFragment", "接听通话");
        // Accepting an incoming call switches the layout from the answer/reject buttons to the
        // in-call chat, follow and like controls, and starts in earpiece mode.
        avCall.accept();
        vibrator.cancel();
        mBinding.layoutShare.setVisibility(View.GONE);
        mBinding.layoutGift.setVisibility(View.GONE);
        mBinding.groupLive.setVisibility(View.GONE);
        mBinding.layoutChat.setVisibility(View.VISIBLE);
        mBinding.layoutFollow.setVisibility(View.VISIBLE);
        mBinding.layoutLike.setVisibility(View.VISIBLE);
        setSpeakerOn(false);
    }

    /**
     * 自动匹配过渡效果
     */
    public void initAutoMatching() {
        Bundle bundle = getArguments();
        // Without arguments, fromAutoMatching stays false and no animation is shown.
        if (bundle != null) {
            fromAutoMatching = bundle.getBoolean("from_auto_matching", false);
        }
        if (fromAutoMatching) {
            mBinding.groupGift.setVisibility(View.VISIBLE);
            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.init(getActivity());
            // Decodes the bundled SVGA animation. Playing it is left to
            // VoiceChatAvatarLoadListener.
            parser.decodeFromAssets("svga_auto_matching.svga", new VoiceChatAvatarLoadListener(this));
        }
    }

    /**
     * 初始化音频池
     */
    public void initSoundPool() {
        // During auto-matching no pool is created. soundPool stays null, so playRingtone and
        // stopRingtone do nothing for the whole call.
        if (fromAutoMatching) {
            return;
        }
        // From API 21 the builder route is used so the ringtone plays on the ring stream. Older
        // devices use the deprecated constructor with the same single stream and ring stream type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(1);
            //AudioAttributes是一个封装音频各种属性的方法
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_RING);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        }

        // 加载音频资源
        soundId = soundPool.load(getActivity(), R.raw.call_voice, 1);
        // 监听音频资源加载完成
        soundPool.setOnLoadCompleteListener(new VoiceChatSoundLoadListener(this));
    }

    public void initCallView() {
        getLifecycle().addObserver(mBinding.rewardLayout);
        getLifecycle().addObserver(mBinding.hintView);
        mBinding.hintView.adjustForNotch(getActivity());
        // The vibrator is fetched before initSoundPool and cancelled right away, which clears any
        // vibration still running from an earlier screen.
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        initSoundPool();
        vibrator.cancel();
        // avCall must be assigned here, before setTagetUserId and call() below, and before any
        // setSpeakerOn or setMicMuted call can reach it.
        avCall = TRTCAVCallImpl.sharedInstance(getActivity());
        avCall.addListener(callListener);
        giftAdapter = new GiftAdapter(getActivity());
        mBinding.rewardLayout.setGiftAdapter(giftAdapter);
        // 启动计时任务
        timerThread = new HandlerThread("time-count-thread");
        timerThread.start();
        timerHandler = new Handler(timerThread.getLooper());
        /*
         * 根据userModel显示对方的头像和昵称
         */
        ProfileManager.ourInstance.getUserModel();
        // The local copy shadows the field for the rest of this method. Setup here assumes a model
        // is present; it comes from the arguments or from the profile lookup.
        UserModel userModel = this.userModel;
        avCall.setTagetUserId(userModel.userId);
        ImageUtil.loadCircularAvatar(mBinding.ivCover, userModel.userAvatar);
        ImageUtil.loadAvatar(mBinding.ivGiftBadge, userModel.userAvatar);
        mBinding.tvChatName.setText(userModel.userName);
        chatCallManager = new ChatCallMananger();
        UserApi.getUserInfo(Long.valueOf(userModel.userId), new VoiceChatUserResponseListener(this));
        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(mBinding.ivGiftIcon).load(userModel.userAvatar).placeholder(R.color.black)).error(R.color.black))
                .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25))).into(mBinding.ivGiftIcon);
        mBinding.tvHint.setText(userModel.userName);
        // State 1 must be set before playRingtone below, because playRingtone refuses any other
        // state.
        setCallState(1);
        if (callTypeData.getValue().equals(TYPE_CALLED)) {
            roomId = avCall.getRoomId();
            LogUtil.d("initRoomId--", roomId);
            mBinding.layoutShare.setVisibility(View.VISIBLE);
            mBinding.layoutGift.setVisibility(View.VISIBLE);
            mBinding.tvChatText.setVisibility(View.INVISIBLE);
            mBinding.tvOnlineCount.setText("邀请与你语音聊天...");
            mBinding.layoutShare.setOnClickListener(new VoiceRejectClickListener(this));
            mBinding.layoutGift.setOnClickListener(new VoiceCallClickListener(this));
            if (!NightMolestUtil.isNightNotDisturb()) {
                // 开始震动
                long[] pattern = {0, 1000, 1000}; // 停止 开启 停止
                vibrator.vibrate(pattern, 0);
                playRingtone();
            }
        } else {
            if (userModel != null) {
                if (!fromAutoMatching) {
                    playRingtone();
                }
                Bundle bundle = getArguments();
                // This local roomId shadows the field. A value of 0 or less in "RoomId", or no
                // arguments at all, passes null so the call object picks the room. For example,
                // RoomId 0 gives call(userId, 1, null).
                int roomId = 0;
                if (bundle != null) {
                    roomId = bundle.getInt("RoomId", 0);
                }
                if (roomId > 0) {
                    avCall.call(userModel.userId, 1, roomId);
                } else {
                    avCall.call(userModel.userId, 1, null);
                }
                // The field is read back from the call object, not from the argument, so it
                // matches whichever room was actually used.
                this.roomId = avCall.getRoomId();
                LogUtil.d("initRoomId--", this.roomId);
                mBinding.tvOnlineCount.setText("等待对方接听");
                mBinding.tvChatText.setVisibility(View.VISIBLE);
                mBinding.layoutShare.setOnClickListener(new VoiceHangupClickListener(this));
                setSpeakerOn(false);
            }
        }
        mBinding.btnGift.setOnClickListener(this);
        mBinding.btnShare.setOnClickListener(this);
        mBinding.btnFollow.setOnClickListener(this);
        mBinding.btnSend.setOnClickListener(this);
        mBinding.btnLike.setOnClickListener(this);
        mBinding.layoutFollow.setOnClickListener(this);
        // The IM listener added here is removed in onDestroy.
        TUIKitImpl.addIMEventListener(imEventListener);
        chatCallManager.setEventListener(new VoiceChatCallListener2(this));
    }

    /**
     * 播放来电铃声
     */
    public void playRingtone() {
        // Playing needs a pool, a loaded sound, no ringtone already playing, a non-zero soundId
        // and callState 1. If any is missing the call does nothing, so repeated calls never start
        // a second stream.
        if (soundPool != null && soundLoaded && !soundPlaying) {
            if (soundId == 0) {
                return;
            }
            if (callState != 1) {
                return;
            }
            // 开始播放
            soundPlaying = true;
            // Full volume on both channels, priority 1, loop -1 (forever), normal rate. The
            // returned stream id is kept because stop() needs it.
            ringStreamId = soundPool.play(soundId, 1f, 1f, 1, -1, 1f);
        }
    }

    /**
     * 隐藏自动匹配过渡效果
     */
    public final void hideAutoMatching() {
        // Used both when the call connects and in onDestroy. It does nothing unless the screen was
        // opened from auto-matching.
        if (fromAutoMatching) {
            mBinding.svgaGift.stopAnimation();
            mBinding.groupGift.setVisibility(View.GONE);
        }
    }

    /**
     * 停止播放来电铃声
     */
    public void stopRingtone() {
        // Stops the stream returned by play() and clears soundPlaying so playRingtone() can start
        // it again.
        if (soundPool != null && soundLoaded && soundPlaying) {
            if (soundId == 0) {
                return;
            }
            // 停止播放
            soundPool.stop(ringStreamId);
            soundPlaying = false;
        }
    }


    /**
     * 拨打
     *
     * @param baseFragment BaseImmersionFragment
     * @param userModel    user data
     */
    public static void startCall(BaseImmersionFragment baseFragment, UserModel userModel, int roomId, boolean isAutoMatching) {
        // The progress dialog is shown before the permission-to-call check. The response listener
        // gets the room id, user model and auto-matching flag to continue the launch.
        baseFragment.showProgressDialog();
        CallApi.checkCanCallUser(2, Long.valueOf(userModel.userId), new VoiceChatCallResponseListener(baseFragment, roomId, userModel, isAutoMatching));
    }

    /**
     * 启动界面
     *
     * @param context   上下文
     * @param userModel 用户数据类
     * @param callType  通话类型
     */
    public static void start(Context context, UserModel userModel, int callType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", callType);
        bundle.putSerializable("user_model", userModel);
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        VoiceChatActivity.start(context, bundle);
    }

    /**
     * duration format
     */
    public final String formatDuration(int duration) {
        // Whole minutes and leftover seconds, each zero-padded to two digits. For example, 125
        // gives "02:05". Minutes are not capped, so 3725 gives "62:05".
        return String.format("%02d:%02d", duration / 60, duration % 60);
    }

    public void setCallState(int callState) {
        // Setting the same state again is a no-op, so repeated connect events cannot restart the
        // timer.
        if (callState == this.callState) {
            return;
        }
        this.callState = callState;
        // 切换到了通话接通状态，开始通话计时
        if (callState == 2) {
            // 启动计时任务
            if (timerRunnable == null) {
                // The first tick is posted one second after connect, with the display reset to
                // "00:00". The timerRunnable null check keeps a second runnable from being created
                // while one exists.
                elapsedSeconds = 0;
                mBinding.tvChatTime.setText(formatDuration(elapsedSeconds));
                if (timerRunnable == null) {
                    timerRunnable = new VoiceChatTimerTask(this);
                }
                timerHandler.postDelayed(timerRunnable, 1000);
            }
            hideAutoMatching();
        }
    }

    /**
     * Seconds since connect, reset to 0 in setCallState(2) and raised through incrementElapsed.
     */
    public int elapsedSeconds;

    public void setSpeakerOn(boolean speakerOn) {
        this.speakerOn = speakerOn;
        // The flag and icon change even before avCall exists; the call object only gets the change
        // once it is set up.
        if (avCall != null) {
            avCall.setHandsFree(this.speakerOn);
        }
        mBinding.btnFollow.setIcon(speakerOn ? R.mipmap.ic_chat_speaker_on : R.mipmap.ic_chat_speaker_off);
    }

    public void showGift(GiftEntity giftInfo) {
        // Created once per fragment and tied to its lifecycle. Later gifts are added to the same
        // panel.
        if (giftAnimDialog == null) {
            giftAnimDialog = new GiftPanel(getActivity(), getLifecycle());
        }
        giftAnimDialog.giftView.addGift(giftInfo);
    }

    public void setMicMuted(boolean micMuted) {
        this.micMuted = micMuted;
        // As with the speaker, the flag and icon change even when there is no call object yet.
        if (avCall != null) {
            avCall.setMicMute(micMuted);
        }
        mBinding.btnShare.setIcon(micMuted ? R.mipmap.ic_chat_mic_off : R.mipmap.ic_chat_mic_on);
    }

    public static ITRTCAVCall getAvCall(VoiceChatFragment fragment) {
        return fragment.avCall;
    }

    public static UserModel getUserModel(VoiceChatFragment fragment) {
        return fragment.userModel;
    }

    public static Handler getTimerHandler(VoiceChatFragment fragment) {
        return fragment.timerHandler;
    }

    public static Runnable getTimerRunnable(VoiceChatFragment fragment) {
        return fragment.timerRunnable;
    }

    public static int getElapsedSeconds(VoiceChatFragment fragment) {
        return fragment.elapsedSeconds;
    }

    public static Vibrator getVibrator(VoiceChatFragment fragment) {
        return fragment.vibrator;
    }

    public static int getRoomId(VoiceChatFragment fragment) {
        return fragment.roomId;
    }

    /**
     * Returns the value it stored, so callers can assign and test in one expression.
     */
    public static boolean setSoundLoaded(VoiceChatFragment fragment, boolean value) {
        fragment.soundLoaded = value;
        return value;
    }

    public boolean isFromAutoMatching() {
        return fromAutoMatching;
    }

    /**
     * Returns the model it stored, like setSoundLoaded.
     */
    public static UserModel setUserModel(VoiceChatFragment fragment, UserModel value) {
        fragment.userModel = value;
        return value;
    }

    public static void acceptCall(VoiceChatFragment fragment) {
        fragment.accept();
    }

    public static String formatTime(VoiceChatFragment fragment, int seconds) {
        return fragment.formatDuration(seconds);
    }

    public static int incrementElapsed(VoiceChatFragment fragment) {
        // Pre-increment returns the new count: 0 becomes 1, so the first tick shows "00:01".
        return ++fragment.elapsedSeconds;
    }

    /**
     * Exposes the protected binding to code outside the fragment.
     */
    public static LiveRoomBinding getBinding(VoiceChatFragment fragment) {
        return fragment.mBinding;
    }

    /**
     * Delegates to the static accessor, so both return the same field.
     */
    public ITRTCAVCall getAvCall() {
        return getAvCall(this);
    }

    /**
     * Returns null until initCallView has created the timer thread.
     */
    public Handler getTimerHandler() {
        return getTimerHandler(this);
    }
}
