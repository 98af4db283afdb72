/*
 * Runs a video-chat matching screen. On setup it starts endless rotation animators that move six
 * views around a ConstraintLayout circle, calls MessageApi and CallApi, and wires click and
 * observer listeners. Every animator goes into one shared list, so the lifecycle callbacks can
 * pause it on stop, resume it on start and cancel it on destroy. Avatar cycles pick random entries
 * from the shared users list, hold each chosen index in usedIndexes while it is shown, free it at
 * the end and restart after a delay. The viewDestroyed flag stops new animators and delayed
 * restarts once the view is gone.
 */
package com.calrifen.live.module.message.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.vm.VideoChatMatchViewModel;
import com.calrifen.live.util.ClickIntervalUtil;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CallApi;
import com.calrifen.live.util.http.api.MessageApi;

import app.util.analytics.Analytics;
import app.live.fragment.BaseMvvmFragment;
import app.databinding.ContentBindingBase;
import app.message.listener.VideoChatMatchCloseListener;
import app.message.listener.VideoChatMatchActionListener;
import app.message.listener.VideoExperienceCountObserver;
import app.message.listener.NoopCouponResponseListener;
import app.message.listener.VideoChatMatchResponseListener;
import app.message.listener.VideoChatMatchListResponseListener;
import app.message.listener.IntroduceClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class VideoChatMatchFragment extends BaseMvvmFragment<ContentBindingBase, VideoChatMatchViewModel> {
    public ClickIntervalUtil clickIntervalUtil;
    /**
     * Each animator is added once when it is created and is never removed. A restarted avatar
     * cycle starts the same instance again, so it is not added a second time.
     */
    public List<ValueAnimator> animators = new ArrayList<>(10);
    public List<User> users = new ArrayList<>();
    /**
     * Indices into users that avatar cycles are showing right now, so other cycles avoid showing
     * the same user. An index is added when a cycle starts and removed by value when it ends.
     */
    public List<Integer> usedIndexes = new ArrayList<>();
    /**
     * Set in onDestroyView, which runs before onDestroy. Checked before creating animators and
     * inside the delayed restart, which can fire after the view is gone.
     */
    public boolean viewDestroyed = false;

    public VideoChatMatchFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_chat_match;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void initView() {
        int experienceCount = getArguments().getInt("data", 2265);
        clickIntervalUtil = new ClickIntervalUtil();
        mBinding.coverImage.setOnClickListener(new VideoChatMatchCloseListener(this));
        // Each view turns once per duration (30 s or 25 s). The different start angles spread the
        // views around the circle.
        this.startRotation(mBinding.leftDivider, 0, 30 * 1000);
        this.startRotation(mBinding.rightDivider, 220, 30 * 1000);
        this.startRotation(mBinding.badgeImage, 90, 30 * 1000);
        this.startRotation(mBinding.closeImage, 150, 25 * 1000);
        this.startRotation(mBinding.topDivider, 270, 25 * 1000);
        this.startRotation(mBinding.bottomDivider, 90, 25 * 1000);
        MessageApi.getAutoMatchingUsers(new VideoChatMatchListResponseListener(this));
        mBinding.svgaImage.setOnClickListener(new VideoChatMatchActionListener(this));
        mBinding.subtitleText.setText("" + experienceCount);
        // 监听
        UserMananger.sVideoExperienceCouponCount.observe(this, new VideoExperienceCountObserver(this));
        // 请求视频体验券次数
        CallApi.getSelfUserExperienceCoupon(new NoopCouponResponseListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling runs the end callbacks while listeners are still attached, so an
        // AvatarCycleListener may schedule a restart. That restart returns early because
        // viewDestroyed is already true.
        if (animators.size() > 0) {
            for (ValueAnimator animator : animators) {
                animator.cancel();
                animator.removeAllListeners();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resuming affects only paused animators, so the first onStart after initView leaves the
        // newly started ones running.
        if (animators.size() > 0) {
            for (ValueAnimator animator : animators) {
                animator.resume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (animators.size() > 0) {
            for (ValueAnimator animator : animators) {
                animator.pause();
            }
        }
    }

    /**
     * Stores the start angle as the R.id.angle tag, which RotateUpdateListener reads on every
     * frame. The view's layout params must be ConstraintLayout.LayoutParams, or the cast there
     * fails.
     */
    public void startRotation(View view, int startAngle, int during) {
        if (viewDestroyed) return;
        view.setTag(R.id.angle, startAngle);
        ValueAnimator animator = ObjectAnimator.ofFloat(0f, 360f);
        animator.setDuration(during);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new RotateUpdateListener(view));
        animator.start();
        animators.add(animator);
    }

    /**
     * Scales the avatar and tv1 from 0 to 1 over 2 s. AvatarCycleListener picks the user when the
     * animation starts, then hides tv2 and replays the animation 4 s after it ends.
     */
    public void startAvatarCycle(ImageView avatar, TextView tv1, TextView tv2) {
        if (viewDestroyed) return;

        ValueAnimator animator = ObjectAnimator.ofFloat( 0f, 1f);
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ScaleUpdateListener(avatar, tv1));
        animator.addListener(new AvatarCycleListener(avatar, tv1, tv2));
        animator.start();
        animators.add(animator);
    }

    /** 匹配方法复用 */
    public static void startAutoMatching(VideoChatMatchFragment context) {
        context.showDialog();
        // showDialog runs before the request, and the view model's current matchState value is
        // passed to the call.
        MessageApi.autoMatchingUser((context.mViewModel).matchState.getValue(), new VideoChatMatchResponseListener(context));
    }

    /** 列表动画Listener */
    public class AvatarCycleListener extends AnimatorListenerAdapter {
        public ImageView avatarView;
        /** 区域 */
        public TextView regionView;
        public TextView statusView;
        /** 当前用户索引，随机失败时沿用 */
        public int retryIndex = -1;

        public AvatarCycleListener(ImageView avatarView, TextView regionView, TextView statusView) {
            this.avatarView = avatarView;
            this.regionView = regionView;
            this.statusView = statusView;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            LogUtil.d("onAnimationStart", viewDestroyed);
            if (viewDestroyed) return;

            int index = -1;
            // Up to five random draws. Example: with three users and indices 0 and 1 in use, each
            // draw finds 2 with chance 1/3. nextInt throws if users is empty.
            for (int retryCount = 0; retryCount < 5; retryCount++) {
                // 随机列表中的用户索引
                index = new Random().nextInt(users.size());
                LogUtil.d("Random-index", index);
                if (usedIndexes.contains(index)) {
                    index = -1;
                }
                if (index != -1) {
                    break;
                }
            }
            // usedIndexes is a list, so a reused index can be added twice. Each onAnimationEnd
            // removes only one occurrence.
            if (index == -1) {
                Analytics.log("retryCountMax:" + retryIndex);
                if (retryIndex == -1) {
                    // No index has ever been picked, so there is no user to show.
                    animation.cancel();
                    Analytics.log("retryCountMax:CancelAnim");
                    return;
                }
                Analytics.log("retryIndex:" + retryIndex);
            } else {
                retryIndex = index;
            }
            LogUtil.d("Random-index-result", retryIndex);
            User user = users.get(retryIndex);
            usedIndexes.add(retryIndex);
            avatarView.setOnClickListener(new IntroduceClickListener(this, user));
            ImageUtil.loadAvatar(avatarView, user.headPic);
            regionView.setText(StringUtils.getNotNullString(user.region));
            Analytics.log("onAnimationStart");
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            Analytics.log("onAnimationEnd");
            // The Integer cast calls remove(Object), which removes by value. Example: for [1, 4]
            // and retryIndex 1, the result is [4], whereas remove(int) would remove the element at
            // position 1 and leave [1].
            boolean result = usedIndexes.remove((Integer) retryIndex);
            LogUtil.d("onAnimationEnd--removeResult:", result);
            // Replays the same animator on the main thread 4000 ms later, which triggers
            // onAnimationStart again and picks a fresh user.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (viewDestroyed) return;
                animation.start();
                statusView.setVisibility(View.GONE);
            }, 4000, TimeUnit.MILLISECONDS);
        }
    }

    public static class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public View primaryView;
        public View secondaryView;

        public ScaleUpdateListener(View primaryView, View secondaryView) {
            this.primaryView = primaryView;
            this.secondaryView = secondaryView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The value runs from 0 to 1, as set up in startAvatarCycle. secondaryView may be
            // null, and then only primaryView scales.
            float value = (float) animation.getAnimatedValue();
            primaryView.setScaleX(value);
            primaryView.setScaleY(value);
            if (secondaryView != null) {
                secondaryView.setScaleY(value);
                secondaryView.setScaleX(value);
            }
        }
    }

    public static class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public View targetView;

        public RotateUpdateListener(View targetView) {
            this.targetView = targetView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            // The tag was stored as an Integer, so it is cast back to int before widening to
            // float.
            float startAngle = (int) targetView.getTag(R.id.angle);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) targetView.getLayoutParams();
            value += startAngle;
            // Example: start 220 and animated 200 give 420, which wraps to 60. One subtraction is
            // enough because the start angles passed in stay below 360 and the animated value is
            // at most 360.
            if (value > 360) {
                value -= 360;
            }
            params.circleAngle = (value);
            // Setting the params again makes the layout apply the new circleAngle.
            targetView.setLayoutParams(params);
        }
    }

    /**
     * Static accessors for the listener classes, which live in another package.
     */
    public static ContentBindingBase getBinding(VideoChatMatchFragment fragment) {
        return fragment.mBinding;
    }

    public static ClickIntervalUtil getClickIntervalUtil(VideoChatMatchFragment fragment) {
        return fragment.clickIntervalUtil;
    }

    public static VideoChatMatchViewModel getBaseViewModel(VideoChatMatchFragment fragment) {
        return fragment.mViewModel;
    }
}
