/*
 * Shows a ringing video-call screen that has only the caller's name and avatar. The screen
 * vibrates on a loop and the blurred avatar fills the background. Hang up, timeout, or closing the
 * recharge dialog are the ways out. Accepting opens the recharge dialog instead of a call. The
 * 60-second timeout task is cancelled whenever the user acts, and the finished flag makes finish
 * work only once.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.FakeVideoChatVm;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.api.UserApi;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.FakeVideoChatBinding;
import app.message.listener.FakeVideoChatDismissListener;
import app.message.listener.FakeVideoChatFinishTask;
import app.message.listener.FakeVideoFollowListener;
import app.live.dialog.RechargeDialog;

import com.bumptech.glide.request.RequestOptions;

/**
 * 虚假的视频聊天，只有聊天的用户头像信息
 */
public class FakeVideoChatFragment extends BaseMvvmFragment<FakeVideoChatBinding, FakeVideoChatVm> implements View.OnClickListener {

    public Vibrator vibrator;
    public RechargeDialog dialog;
    public long targetUserId;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fake_video_chat;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void initData() {

        // 开启震动
        vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        // Pattern: no delay, then vibrate for 1 second, then pause for 1 second. Repeat index 0
        // loops the pattern until cancel is called.
        vibrator.vibrate(new long[]{0, 1000, 1000}, 0);

        // 获取传过来的数据并展示
        Bundle data = getArguments();
        // Reads the caller's name, avatar and id from the arguments. The isFollow value is read
        // here but not used in this method.
        String userName = data.getString("user_name");
        int isFollow = data.getInt("isFollow");
        String userAvatar = data.getString("userAvatar");
        targetUserId = data.getLong("user_id");


        mBinding.userName.setText(StringUtils.getNotNullString(userName));
        // 请求圆形的头像
        ImageUtil.loadCircularAvatar(mBinding.userAvatar, userAvatar);

        // 展示模糊的头像
        com.bumptech.glide.Glide.with(mBinding.background)
                .load(userAvatar)
                .placeholder(R.color.black)
                .error(R.color.black)
                .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25)))
                .into(mBinding.background);

        mBinding.acceptButton.setOnClickListener(this);
        mBinding.handUp.setOnClickListener(this);

        // Accepting the call shows this dialog. Its dismiss listener gets the fragment, so it can
        // end the screen.
        dialog = new RechargeDialog(getActivity());

        // 提示窗关闭
        dialog.setOnDismissListener(new FakeVideoChatDismissListener(this));

        // 60 秒后执行超时任务
        handler.postDelayed(timeoutRunnable, 60 * 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hand_up:
                // 挂断，并停止震动
                handler.removeCallbacks(timeoutRunnable);
                finish();
                vibrator.cancel();
                break;
            case R.id.accept:
                // 显示提示窗
                dialog.show();

                // 停止震动
                vibrator.cancel();
                handler.removeCallbacks(timeoutRunnable);
                break;
            case R.id.follow_btn:
                // This case has no break and falls through to the empty default.
                UserApi.followUser(this.targetUserId, new FakeVideoFollowListener(this));
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(timeoutRunnable);
        vibrator.cancel();
    }

    /**
     * 超时任务
     */
    public Runnable timeoutRunnable = new FakeVideoChatFinishTask(this);
    /**
     * new Handler() attaches to the looper of the thread that creates the fragment.
     */
    public Handler handler = new Handler();

    public boolean finished = false;

    @Override
    public void finish() {
        // Hang up, the timeout task and the dialog listener can all lead here. The flag lets only
        // the first call reach super.finish.
        if (!finished) {
            finished = true;
            super.finish();
        }
    }
}
