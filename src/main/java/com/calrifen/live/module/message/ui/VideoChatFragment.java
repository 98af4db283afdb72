/*
 * Runs a single one-to-one video call, either answering an incoming call or placing an outgoing
 * one, depending on the "type" argument. initViewObservable reads the arguments and resolves the
 * peer user, either from the bundle or through a profile lookup. init then asks for microphone and
 * camera permission. setupCallView wires up the shared call object, ring sound, vibration, timer
 * thread, avatars and click handlers. setCallState moves the screen into the connected state,
 * which starts the elapsed-time counter. finish runs only once: it reports the call end and closes
 * the activity, and onDestroy releases everything setupCallView acquired.
 */
package com.calrifen.live.module.message.ui;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.ServiceConnection;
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
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.vm.VideoChatViewModel;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.NightMolestUtil;
import com.calrifen.live.util.PermissionUtil;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CallApi;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.im.ChatCallMananger;

import com.calrifen.live.ui.view.gift.GiftAdapter;
import app.live.dialog.BeautifyDialog;
import app.live.dialog.GiftDialog;
import app.live.dialog.GiftPanel;
import app.databinding.LiveRoomBindingBase;
import app.live.fragment.BaseImmersionFragment;
import app.live.fragment.BaseMvvmFragment;

import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAParser;
import app.message.listener.VideoCallTimerTask;
import app.message.listener.FollowResponseListener;
import app.message.listener.VideoGiftSendListener;
import app.message.listener.VideoChatHandler;
import app.message.listener.ReportPermissionCallback;
import app.message.listener.VideoChatMessageListener;
import app.message.listener.VideoSoundLoadListener;
import app.message.listener.VideoChatImageCallback;
import app.message.listener.VideoCallResponseListener;
import app.message.listener.VideoChatBackHandler;
import app.message.listener.VideoChatUserInfoCallback;
import app.message.listener.PermissionResultCallback;
import app.message.listener.VideoChatUserInfoListener;
import app.message.listener.ChatCallEventListener;
import app.message.listener.VideoExperienceCouponListener;
import app.message.listener.VideoChatCouponListener;
import app.message.listener.VideoChatServiceConnection;
import app.message.listener.VideoChatHangupListener;
import app.message.listener.VideoChatCallClickListener;
import app.message.listener.VideoChatHangupClickListener;
import app.message.listener.ExperienceCouponResponseListener;
import app.message.listener.VideoChatCallListener;

/**
 * One onClick handles every button registered at the end of setupCallView and dispatches on the
 * view id; the static accessors below give the listener classes access to the fragment's state.
 */
public class VideoChatFragment extends BaseMvvmFragment<LiveRoomBindingBase, VideoChatViewModel> implements View.OnClickListener {
    /**
     * Set from the "from_auto_matching" argument in initAutoMatchingAnimation. When true, no ring
     * sound pool is created, the outgoing dial tone is skipped and the matching animation is shown
     * until the call connects.
     */
    public boolean                    fromAutoMatching  = false;

    public static final String TAG = "VideoChatFragment";

    // 摄像头状态
    public boolean isFrontCamera = true;

    // 是否主动挂断
    public boolean handUpPressed = false;

    // 铃声播放
    public SoundPool soundPool;
    /**
     * Stays 0 until initRingSound loads the sound; playRing and stopRing do nothing while it is 0.
     */
    public int       ringSoundId;
    /**
     * Stream id returned by SoundPool.play; stopRing needs it to stop that looping stream.
     */
    public int       ringStreamId;
    /**
     * Changed only through setRingEnabled; while false, playRing and stopRing do nothing.
     */
    public boolean   ringEnabled;
    /**
     * Keeps playRing from starting a second looping stream while one is already sounding.
     */
    public boolean   ringPlaying = false;
    /**
     * Written in onStop and read in onStart, so a ring interrupted by the screen going to the
     * background starts again when it returns.
     */
    public boolean   ringResumeOnStart = false;

    /**
     * Holds TYPE_BEING_CALLED or TYPE_CALLING. Because these are boxed Integers, the code compares
     * them with equals rather than ==.
     */
    public MutableLiveData<Integer> callType       = new MutableLiveData<>();      // 1 被叫，2 拨打
    public static final Integer TYPE_BEING_CALLED = 1;

    public static final Integer TYPE_CALLING     = 2;

    /**
     * Reuses the same constants as call states: setupCallView first sets it to 1
     * (TYPE_BEING_CALLED) for both directions, and setCallState(TYPE_CALLING) marks the call as
     * connected.
     */
    public int                        callState;       // 1：等待呼叫，2：正在进行中
// 呼叫状态/通话状态

    public int                        roomId;
    public UserModel                  selfUser;
    public ITRTCAVCall                avCall;
    public UserModel                  peerUser;
    /**
     * onDestroy removes message 1 from this handler so no pending timeout is delivered after
     * destruction.
     */
    public Handler                    timeoutHandler               = new VideoChatHandler(this);

    // 震动
    public Vibrator                   vibrator;

    public ServiceConnection          serviceConnection            = new VideoChatServiceConnection(this);
    /**
     * Makes finish run its body only once, however many paths end the call.
     */
    public boolean                    finishing                    = false;

    // 记时操作
    public HandlerThread              timeCountThread;
    /**
     * Bound to timeCountThread's looper, so timer ticks are queued on that thread and not on the
     * main thread.
     */
    public Handler                    timeCountHandler;
    public Runnable                   timeCountRunnable;
    /**
     * Reset to 0 by startTimeCount and incremented through nextElapsedSecond.
     */
    public int                        elapsedSeconds;             // 通话中流逝的时间

    public BeautifyDialog             beautifyDialog;
    public GiftDialog giftDialog;
    public GiftAdapter giftAdapter;

    public ChatCallMananger callManager;

    public TRTCAVCallListener         avCallListener               = new VideoChatCallListener(this);

    public boolean destroyed = false;
    public IMEventListener imEventListener                        = new VideoChatMessageListener(this);

    /**
     * A being-called launch is dropped while the shared call object still waits for the previous
     * call's activity to finish. getArguments must not be null here, because it is dereferenced
     * right away.
     */
    @Override
    public void initViewObservable() {
        Bundle arguments = getArguments();
        callType.setValue(arguments.getInt("type"));
        TUIKitLog.i(TAG, "mCallType: " + callType);
        // finish sets the waiting flag to true and startBeingCalledFragment resets it to false, so
        // only an incoming-call launch that arrives between those two calls is discarded.
        if (callType.getValue().equals(TYPE_BEING_CALLED) && ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(getActivity())).isWaitingLastActivityFinished()) {
            TUIKitLog.w(TAG, "ignore activity launch");
            getActivity().finish();
            return;
        }

        // fromAutoMatching is set here and read later by initRingSound and the dialing branch of
        // setupCallView, so this has to run before them.
        initAutoMatchingAnimation();

        // 监听返回按键
        getActivity().getOnBackPressedDispatcher().addCallback(this, new VideoChatBackHandler(this, true));

        // If the bundle has no peer model, the user is fetched by "user_id" behind a progress
        // dialog and the callback continues from there. Otherwise setup goes straight to the
        // permission request.
        peerUser = (UserModel) arguments.getSerializable("user_model");
        if (peerUser == null) {
            // 根据传过来的userId获取用户信息
            String userId = arguments.getString("user_id");
            showProgressDialog();
            // Concatenating with an empty string turns a missing id into the text "null" instead
            // of passing a null reference.
            ProfileManager.ourInstance.getUserInfoByUserId(userId + "", new VideoChatUserInfoCallback(this));
        } else {
            init();
        }


    }

    /**
     * Keeps the screen from sleeping for as long as the hosting window lives, which covers the
     * whole call.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 通话期间保持屏幕常亮
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Releases resources in reverse of setup. The destroyed flag is set first so other code can
     * tell the fragment is gone, and each resource is null-checked because setupCallView may never
     * have run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;

        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(1);
        }

        if (callManager != null) {
            callManager.destroy();
        }

        stopAutoMatchingAnimation();

        TUIKitImpl.removeIMEventListener(imEventListener);

        // 关闭可能没有关闭的震动
        if (vibrator != null) {
            vibrator.cancel();
        }

        if (soundPool != null) {
            soundPool.release();
        }


        if (avCall != null) {
            avCall.closeCamera();
            avCall.removeListener(avCallListener);
        }

        // 停止计时器
        if (timeCountHandler != null) {
            // The pending tick is removed and the runnable cleared before the looper quits, so no
            // tick runs against a destroyed view.
            timeCountHandler.removeCallbacks(timeCountRunnable);

        }

        timeCountRunnable = null;
        if (timeCountThread != null) {
            timeCountThread.quit();
        }

    }

    /**
     * The front camera preview is opened into videoViewT before accepting so that local video is
     * ready as the call connects. The incoming-call controls are then hidden. This requires
     * setupCallView to have set avCall.
     */
    public final void acceptCall() {
        LogUtil.d(TAG, "接听通话");
        avCall.openCamera(true, mBinding.videoViewT);
        avCall.accept();
        mBinding.firstLinearLayout.setVisibility(View.GONE);
        mBinding.thirdGroup.setVisibility(View.GONE);
    }

    /**
     * Requires peerUser to be set, because its id and avatar are used without a null check. The
     * user id must be numeric, since it is parsed with Long.valueOf for the API calls.
     */
    public void setupCallView() {
        vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);

        initRingSound();

        // Stops any vibration left running before the incoming-call vibration may start below.
        vibrator.cancel();

        avCall = TRTCAVCallImpl.sharedInstance(getActivity());
        avCall.addListener(avCallListener);

        // A dedicated thread carries the call timer; onDestroy quits it.
        timeCountThread = new HandlerThread("time-count-thread");
        timeCountThread.start();
        timeCountHandler = new Handler(timeCountThread.getLooper());

        giftAdapter = new GiftAdapter(getActivity());
        getLifecycle().addObserver(mBinding.rewardLayout);
        getLifecycle().addObserver(mBinding.liveHintView);
        mBinding.liveHintView.adjustForNotch(getActivity());
        mBinding.rewardLayout.setGiftAdapter(giftAdapter);

        selfUser = ProfileManager.ourInstance.getUserModel();

        // Applies level 5 to ruddy, whiteness and smoothing on the shared cloud instance before
        // any camera is opened.
        TXBeautyManager beautyManager = TRTCCloudImpl.sharedInstance(getContext()).getBeautyManager();
        beautyManager.setRuddyLevel(5);//红润
        beautyManager.setWhitenessLevel(5);//美白
        beautyManager.setBeautyLevel(5);//美颜


        UserModel user = peerUser;

        avCall.setTagetUserId(user.userId);
        ImageUtil.loadCircularAvatar(mBinding.fifthImageView, user.userAvatar);
        ImageUtil.loadAvatar(mBinding.thirdImageView, user.userAvatar);

        callManager =new ChatCallMananger();

            // 模糊处理的头像背景
            com.bumptech.glide.Glide.with(mBinding.secondImageView)
                    .load(user.userAvatar)
                    .placeholder(R.color.black)
                    .error(R.color.black)
                    .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25)))
                    .into(mBinding.secondImageView);
            mBinding.tenthTextView.setText( user.userName);
            mBinding.secondTextView.setText( user.userName);
            // Both directions start in state 1, because playRing only sounds while callState
            // equals TYPE_BEING_CALLED; this lets the caller's dial tone use the same playRing
            // path.
            setCallState(VideoChatFragment.TYPE_BEING_CALLED);


        UserApi.getUserInfo(Long.valueOf(user.userId), new VideoChatUserInfoListener(this));

        // A user whose sex field is 1 looks up their own experience coupon; any other value looks
        // up the peer's coupon.
        if (UserMananger.getUser().sex == 1){
            CallApi.getSelfUserExperienceCoupon(new VideoExperienceCouponListener(this));
        }else {
            CallApi.getUserExperienceCoupon(Long.valueOf(user.userId), new VideoChatCouponListener(this));
        }

        if (callType.getValue().equals(TYPE_BEING_CALLED)) {
            // For an incoming call, the room is already known to the call object, so it is read
            // instead of created.
            roomId = avCall.getRoomId();
            LogUtil.d(TAG, "初始化被拨打画面,房间号:", roomId);

            // 被拨打，播放铃声、震动、接听、挂断按钮、通话界面
            mBinding.firstLinearLayout.setVisibility(View.VISIBLE);
            mBinding.thirdTextView.setVisibility(View.INVISIBLE);
            mBinding.seventhTextView.setText("邀请与你视频聊天...");
            mBinding.fourthImageView.setOnClickListener(new VideoChatHangupListener(this));
            mBinding.firstImageView.setOnClickListener(new VideoChatCallClickListener(this));
            if (!NightMolestUtil.isNightNotDisturb()) {
                // Pattern {0, 1000, 1000} with repeat index 0 means no delay, vibrate for 1 s,
                // pause for 1 s, and repeat from the start until cancel is called. Both vibration
                // and ring are skipped during night do-not-disturb.
                vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
                // Has effect only if the sound has already loaded and ringEnabled is true;
                // otherwise this call does nothing.
                playRing();
            }
        } else { // 拨打模式
            if (peerUser != null) {
                // 如果非匹配房视频电话，播放拨号铃声
                if (!fromAutoMatching) {
                    playRing();
                }

                // 正在呼叫，呼叫界面
                Bundle arguments = getArguments();
                // A positive "RoomId" argument asks for that room. A missing or 0 value becomes
                // null, for example RoomId 0 gives null, and the call object chooses the room.
                Integer roomId = null;
                if (arguments != null ) {
                    int tmp = arguments.getInt("RoomId", 0);
                    if (tmp > 0) {
                        roomId = tmp;
                    }
                }
                avCall.call(peerUser.userId, 2, roomId);

                // Read back after call() so the field holds the room actually used, including when
                // null was passed above.
                this.roomId = avCall.getRoomId();
                LogUtil.d(TAG, "初始化拨打画面,房间号:", this.roomId);

                // The caller sees their own front-camera preview while waiting for the other side
                // to answer.
                mBinding.videoViewT.setUserId(selfUser.userId);
                mBinding.seventhTextView.setText("等待对方接听");

                avCall.openCamera(true, mBinding.videoViewT);

                mBinding.fourthImageView.setOnClickListener(new VideoChatHangupClickListener(this));
            }
        }

        mBinding.fourthChatBtn.setOnClickListener(this);
        mBinding.appCompatButton.setOnClickListener(this);
        mBinding.firstChatBtn.setOnClickListener(this);
        mBinding.fourthLinearLayout.setOnClickListener(this);
        mBinding.secondChatBtn.setOnClickListener(this);
        mBinding.thirdChatBtn.setOnClickListener(this);
        mBinding.frameLayoutU.setOnClickListener(this);

        // Registered only here and removed in onDestroy.
        TUIKitImpl.addIMEventListener(imEventListener);

        callManager.setEventListener(new ChatCallEventListener(this));
    }

    /**
     * The third argument tells the call manager whether the call ever connected. Setting the
     * waiting flag before closing the activity makes initViewObservable ignore incoming-call
     * launches until startBeingCalledFragment clears the flag.
     */
    @Override
    public void finish() {
        if (finishing) {
            return;
        }

        finishing = true;

        if (callManager != null) {
            callManager.finishChatCall(roomId, handUpPressed, callState == TYPE_CALLING);
        }

        CallApi.getSelfUserExperienceCoupon(new ExperienceCouponResponseListener(this));

        // 女性非主播用户，且未关闭主播提示弹框时发送通话结束事件
        User user = UserMananger.getUser();
        // The end event is posted only for users with sex 2 who are not anchors and have not
        // turned off the anchor hint dialog preference.
        if ( user.sex == 2 &&!user.isAnchor()&&!SharedPreferencesUtil.getBoolean("SHOW_FEMALE_ANCHOR_HINT_DIALOG_UNENABLE", false)){
            LiveEventBus.get("FEMALE_USER_CHAT_END").post(new Object());
        }

        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(getActivity())).setWaitingLastActivityFinished(true);
        getActivity().finish();
    }

    /**
     * Requests record-audio and camera permission together; PermissionResultCallback receives the
     * result.
     */
    public void init(){
        PermissionUtil.requestPermission(this, true, new PermissionResultCallback(this), Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }



    @Override
    public void onClick(View view) {
        // Several cases read peerUser or avCall, so these buttons assume setupCallView has already
        // run.
        switch (view.getId()) {
            case R.id.report_btn:
                PermissionUtil.requestPermission( this, true, new ReportPermissionCallback(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.follow_btn:
                // The follow button is hidden before the request is sent, so it cannot be tapped
                // twice while the request is in flight.
                mBinding.appCompatButton.setVisibility(View.GONE);
                UserApi.followUser(Long.valueOf(peerUser.userId), new FollowResponseListener(this));
                break;
            case R.id.beautify_btn:
                // 打开美颜dialog
                if (beautifyDialog == null) {
                    beautifyDialog = new BeautifyDialog(getActivity());
                }
                beautifyDialog.show();
                break;
            case R.id.gift_btn:
                // The gift dialog is created once, with its send listener, and reused on later
                // taps.
                if (giftDialog == null) {
                    giftDialog = new GiftDialog(getActivity(), getViewLifecycleOwner(), 2);
                    giftDialog.selectCallback = new VideoGiftSendListener(this);
                }

                giftDialog.showWithSession(Long.valueOf(peerUser.userId));
                break;
            case R.id.switch_camera:
                // The flag is flipped first and then passed, so avCall always receives the camera
                // the user is switching to.
                isFrontCamera = !isFrontCamera;
                avCall.switchCamera(isFrontCamera);
                break;
            case R.id.hand_up_btn: {
                // handUpPressed must be set before finish, because finish reads it once and later
                // calls return early.
                handUpPressed = true;
                avCall.hangup();
                finish();
                break;
            }

            case R.id.small_chat_video_layout: {
                // Video positions can be swapped only while connected. In any other state the tap
                // is ignored.
                if (callState != TYPE_CALLING) {
                    return;
                }

                // The container is disabled during the swap so that a second tap cannot act on
                // half-moved views.
                mBinding.frameLayoutU.setEnabled(false);

                // 交换两个图框中的内容
                View smallItem = mBinding.frameLayoutQ.getChildAt(0);
                View largeItem = mBinding.frameLayoutU.getChildAt(0);
                // Scales from 1.2 down to 1, pivoting at 1.2 of its own width and half its height.
                // setFillAfter keeps the final scale of 1 after the 200 ms run.
                ScaleAnimation smallToLargeAnimation = new ScaleAnimation(1.2f, 1f, 1.2f, 1f,
                        Animation.RELATIVE_TO_SELF, 1.2f, Animation.RELATIVE_TO_SELF, .5f);
                smallToLargeAnimation.setDuration(200);
                smallToLargeAnimation.setRepeatCount(0);
                smallToLargeAnimation.setFillAfter(true);
                mBinding.frameLayoutU.startAnimation(smallToLargeAnimation);
                // Scales from 0.8 up to 1 over the same 200 ms, pivoting at 0.8 of its width, so
                // the two containers settle at their normal size together.
                ScaleAnimation largeToSmallAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                        Animation.RELATIVE_TO_SELF, .8f, Animation.RELATIVE_TO_SELF, .5f);
                largeToSmallAnimation.setDuration(200);
                largeToSmallAnimation.setRepeatCount(0);
                largeToSmallAnimation.setFillAfter(true);
                mBinding.frameLayoutQ.startAnimation(largeToSmallAnimation);
                mBinding.frameLayoutQ.removeViewAt(0);
                mBinding.frameLayoutU.removeViewAt(0);
                mBinding.frameLayoutU.addView(smallItem);

                mBinding.frameLayoutQ.addView(largeItem);
                mBinding.frameLayoutU.setEnabled(true);
                break;
            }
        }
    }

    /**
     * When the flag is true, the matching overlay group is shown and the SVGA asset is decoded
     * asynchronously; VideoChatImageCallback receives the decoded result.
     */
    public void initAutoMatchingAnimation() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromAutoMatching = arguments.getBoolean("from_auto_matching", false);
        }

        if (fromAutoMatching) {
            mBinding.firstGroup.setVisibility(View.VISIBLE);

            SVGAParser svgaParser = SVGAParser.Companion.shareParser();
            svgaParser.init(getActivity());
            svgaParser.decodeFromAssets("svga_auto_matching.svga", new VideoChatImageCallback(this));
        }
    }

    /**
     * With auto-matching, the early return leaves soundPool null. playRing and stopRing then do
     * nothing, and onDestroy has nothing to release.
     */
    public void initRingSound() {
        if (fromAutoMatching) {
            // 不播放铃声
            return;
        }
        // 根据版本做兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and newer, a builder creates a one-stream pool that uses the ring stream
            // type. Older versions use the constructor with the same stream count and type.
            SoundPool.Builder poolBuilder = new SoundPool.Builder();
            poolBuilder.setMaxStreams(1);
            // 创建 audioAttributes
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            // 设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_RING);
            // 加载一个 AudioAttributes
            AudioAttributes attributes = attrBuilder.build();
            poolBuilder.setAudioAttributes(attributes);
            soundPool = poolBuilder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        }

        // 第一个参数是 Context 对象
        // 第二个参数是资源 Id
        // 第三个参数是优先级
        ringSoundId = soundPool.load(getActivity(), R.raw.call_voice, 1);
        soundPool.setOnLoadCompleteListener(new VideoSoundLoadListener(this));
    }

    /**
     * Starts the ring only if a pool exists, ringing is enabled, nothing is playing yet, the sound
     * has loaded and the call is still in state 1. Loop -1 repeats until stopped, at rate 1 with
     * full volume on both channels.
     */
    public void playRing() {
        if (soundPool != null && ringEnabled && !ringPlaying && ringSoundId != 0 && callState == TYPE_BEING_CALLED) {
            ringPlaying = true;
            ringStreamId = soundPool.play(ringSoundId, 1, 1, 1, -1, 1);
        }
    }

    /**
     * Unlike playRing, it does not check callState, so a ring started before the call connected
     * can still be stopped afterward.
     */
    public void stopRing() {
        if (soundPool != null && ringEnabled && ringPlaying && ringSoundId != 0) {
            // Stops the stream returned by play() and clears ringPlaying so playRing() can start it again.
            soundPool.stop(ringStreamId);
            ringPlaying = false;
        }
    }


    /**
     * Does anything only for auto-matching calls. It runs from both setCallState and onDestroy,
     * and a second run only repeats the stop and hide.
     */
    public final void stopAutoMatchingAnimation() {
        if (fromAutoMatching) {
            mBinding.svgaImageView.stopAnimation();
            mBinding.firstGroup.setVisibility(View.GONE);
        }
    }

    @Override
    @LayoutRes
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_video_chat;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * playRing checks all its conditions again, so a ring saved in onStop does not restart if the
     * call connected while the screen was in the background.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (ringResumeOnStart) {
            ringResumeOnStart = false;
            playRing();
        }
    }

    /**
     * ringPlaying is read before stopRing clears it, because that value is what onStart uses to
     * decide whether to resume. Vibration is cancelled here and is not restarted.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (vibrator != null) {
            vibrator.cancel();
        }
        ringResumeOnStart = ringPlaying;
        stopRing();
    }

    /**
     * Only TYPE_CALLING has side effects: the matching animation stops and the timer starts.
     */
    public void setCallState(int callState) {
        this.callState = callState;
        LogUtil.d(TAG, "设置通话状态:", callState);
        if (callState == TYPE_CALLING) {
            stopAutoMatchingAnimation();
            startTimeCount();
        }
    }

    /**
     * 开始计时
     */
    private void startTimeCount() {
            if (timeCountRunnable == null) {
                elapsedSeconds = 0;
                mBinding.eighthTextView.setText(formatTime(elapsedSeconds));

                if (timeCountRunnable == null) {
                    timeCountRunnable = new VideoCallTimerTask(this);
                }
                timeCountHandler.postDelayed(timeCountRunnable, 1000);
            }
    }

    /**
     * 格式化时间
     */
    public final String formatTime(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60); //显示时间格式设置
    }

    /**
     * 打开视频聊天
     */
    public static void startFragment(BaseImmersionFragment baseFragment, UserModel userModel, int callType, boolean fromAutoMatching) {
        baseFragment.showProgressDialog();
        LogUtil.d(TAG, "startFragment");
        CallApi.checkCanCallUser(1, Long.valueOf(userModel.userId), new VideoCallResponseListener(baseFragment, callType, userModel, fromAutoMatching));
    }

    /**
     * 开始被叫页面
     */
    public static void startBeingCalledFragment(Context context, UserModel user, int type) {
        LogUtil.d(TAG, "startBeingCallFragment");
        Bundle bundle = new Bundle();
        //type Integer
        bundle.putSerializable("type", type);
        bundle.putSerializable("user_model", user);
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context)).setWaitingLastActivityFinished(false);
        VideoChatActivity.start(context, bundle);
    }


    /**
     * The panel is created on first use, bound to this fragment's lifecycle, and reused for later
     * gifts.
     */
    public void showGift(GiftEntity giftEntity) {
        if ( giftPanel == null) {
            giftPanel = new GiftPanel( getActivity(), getLifecycle());
        }
        giftPanel.giftView.addGift(giftEntity);
    }

    public GiftPanel giftPanel;

    /**
     * These static accessors let the separate listener and handler classes read and change the
     * fragment's fields.
     */
    public static UserModel getPeerUser(VideoChatFragment fragment) {
        return fragment.peerUser;
    }

    public static ITRTCAVCall getAvCall(VideoChatFragment fragment) {
        return fragment.avCall;
    }

    public static Handler getTimeoutHandler(VideoChatFragment fragment) {
        return fragment.timeoutHandler;
    }

    public static int getRoomId(VideoChatFragment fragment) {
        return fragment.roomId;
    }

    public static ChatCallMananger getCallManager(VideoChatFragment fragment) {
        return fragment.callManager;
    }

    public static Vibrator getVibrator(VideoChatFragment fragment) {
        return fragment.vibrator;
    }

    public static int getElapsedSeconds(VideoChatFragment fragment) {
        return fragment.elapsedSeconds;
    }

    public static Handler getTimeCountHandler(VideoChatFragment fragment) {
        return fragment.timeCountHandler;
    }

    public static Runnable getTimeCountRunnable(VideoChatFragment fragment) {
        return fragment.timeCountRunnable;
    }

    /**
     * Returns the value it stored, so a caller can use it in one expression.
     */
    public static boolean setRingEnabled(VideoChatFragment fragment, boolean value) {
        fragment.ringEnabled = value;
        return value;
    }

    public static void acceptCallFromButton(VideoChatFragment fragment) {
        fragment.acceptCall();
    }

    public static String formatElapsedTime(VideoChatFragment fragment, int seconds) {
        return fragment.formatTime(seconds);
    }

    /**
     * Pre-increments the counter and returns the new count. For example, 59 becomes 60, which
     * formatTime shows as "01:00".
     */
    public static int nextElapsedSecond(VideoChatFragment fragment) {
        return ++fragment.elapsedSeconds;
    }

    public void setPeerUser(UserModel peerUser) {
        this.peerUser = peerUser;
    }

    public static LiveRoomBindingBase getBinding(VideoChatFragment fragment) {
        return fragment.mBinding;
    }

    /**
     * Delegates to the static accessor, so both return the same avCall field.
     */
    public ITRTCAVCall getAvCall() {
        return getAvCall(this);
    }
}
