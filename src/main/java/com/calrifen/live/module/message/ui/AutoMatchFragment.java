/*
 * Runs the auto-match screen, where avatars orbit a centre and random candidate users keep popping
 * up. initView wires the tab indicator and click listeners, starts six endless rotations, and asks
 * MessageApi for the candidate list. Each rotation moves its view around a ConstraintLayout circle
 * through RotationUpdateListener. Each scale pop-up is driven by AvatarMatchAnimatorListener,
 * which picks a user not already on screen, binds the avatar and region, then frees that user and
 * replays 4 seconds after the pop-up ends. The animators list and the destroyed flag are shared by
 * all of these, so lifecycle callbacks can pause, resume or stop every animation and block late
 * restarts.
 */
package com.calrifen.live.module.message.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import com.calrifen.live.module.message.vm.AutoMatchViewModel;
import com.calrifen.live.util.ClickIntervalUtil;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.api.MessageApi;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.AutoMatchBaseBinding;
import app.message.listener.AutoMatchFinishClickListener;
import app.message.listener.AutoMatchIntroClickListener;
import app.message.listener.AutoMatchRetryClickListener;
import app.message.listener.AutoMatchTabAdapter;
import app.message.listener.AutoMatchUserResponseListener;
import app.message.listener.AutoMatchUsersListener;

import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 自动匹配
 */
public class AutoMatchFragment extends BaseMvvmFragment<AutoMatchBaseBinding, AutoMatchViewModel> {

    /**
     * Every animator started by this fragment is added here, so onStart, onStop and onDestroy can
     * act on all of them together.
     */
    public List<ValueAnimator> animators = new ArrayList<>(10);
    public List<User> users = new ArrayList<>();
    /**
     * Positions in users that are on screen right now. Every AvatarMatchAnimatorListener shares
     * this list, so two avatars do not show the same user at the same time.
     */
    public List<Integer> matchedIndexs = new ArrayList<>();
    public ClickIntervalUtil clickIntervalUtil;

    public static FragmentContainerHelper getIndicatorHelper(AutoMatchFragment fragment) {
        return fragment.indicatorHelper;
    }

    /**
     * 请求自动匹配
     */
    public static void requestAutoMatch(AutoMatchFragment fragment) {

        // The dialog is shown before the request goes out. AutoMatchUserResponseListener gets the
        // fragment, so it can reach the dialog and the view model once the response arrives.
        fragment.showDialog();

        MessageApi.autoMatchingUser(fragment.mViewModel.matchState.getValue(),
                new AutoMatchUserResponseListener(fragment));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_auto_match;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    public FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();

    @Override
    public void initView() {

        // onDestroyView sets this to true, so it has to be reset whenever a new view is built. If
        // it were not, every start call below would return at once.
        destroyed = false;

        // 初始化防重复点击工具
        clickIntervalUtil = new ClickIntervalUtil();

        mBinding.avatarImage.setOnClickListener(new AutoMatchFinishClickListener(this));

        // The first tab is marked as selected, with no animation, before the indicator is
        // attached.
        indicatorHelper.handlePageSelected(0, false);

        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new AutoMatchTabAdapter(this));
        mBinding.indicator.setNavigator(navigator);
        indicatorHelper.attachMagicIndicator(mBinding.indicator);

        // 旋转动画的设置
        startRotation(mBinding.leftView, 0, 30 * 1000);
        // Each start angle places its view at a different spot on its circle. The duration is the
        // time for one full turn: 30 seconds for these, 25 seconds for the last three.
        startRotation(mBinding.rightView, 220, 30 * 1000);
        startRotation(mBinding.endAvatar, 90, 30 * 1000);
        startRotation(mBinding.loadingImage, 150, 25 * 1000);
        startRotation(mBinding.bgView, 270, 25 * 1000);
        startRotation(mBinding.dotView, 90, 25 * 1000);

        // 获取自动匹配的用户
        MessageApi.getAutoMatchingUsers(new AutoMatchUsersListener(this));

        mBinding.infoLayout.setOnClickListener(new AutoMatchRetryClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView has already set destroyed to true by the time this runs. Any end callback
        // fired by cancel therefore finds the flag set and does not schedule a restart. Removing
        // the listeners stops any later callbacks.
        if (animators.size() > 0) {
            for (ValueAnimator animator : animators) {
                animator.cancel();
                animator.removeAllListeners();
            }
        }
    }

    public boolean destroyed = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Animators paused in onStop carry on from the same point they stopped at, instead of
        // starting over.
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
     * 旋转动画
     *
     * @param target   需要旋转的控件
     * @param start    开始的旋转角度
     * @param duration 动画执行时长
     */
    public void startRotation(View target, int start, int duration) {

        // 如果已经销毁则不要开启动画了
        if (destroyed) return;

        // The start angle is kept on the view itself. RotationUpdateListener reads it on every
        // frame and adds it to the animated value.
        target.setTag(R.id.angle, start);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 360.0f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // Linear timing with infinite repeats gives a steady, never-ending orbit. Each repeat runs
        // the value from 0 to 360 again.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new RotationUpdateListener(target));
        animator.start();
        animators.add(animator);
    }

    /**
     * 缩放动画
     *
     * @param avatarImage    用户头像
     * @param areaText       用户所在地区
     * @param hotMyRightText 动画重新开始时隐藏的文字
     */
    public void startScaleAnimation(ImageView avatarImage, TextView areaText, TextView hotMyRightText) {

        // 如果已经销毁则不要开启动画了
        if (destroyed) return;

        // Plays only once, growing from 0 to full size over 2 seconds. AvatarMatchAnimatorListener
        // starts it again after it ends.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(2 * 1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ScaleUpdateListener(avatarImage, areaText));
        valueAnimator.addListener(new AvatarMatchAnimatorListener(avatarImage, areaText, hotMyRightText));
        valueAnimator.start();
        animators.add(valueAnimator);
    }

    /**
     * 旋转效果的监听器
     */
    public static class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        public View view;

        public RotationUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();

            // Example: a start angle of 220 with an animated value of 200 gives 420. That is over
            // 360, so the angle becomes 60. The start angles used here are below 360 and the value
            // never goes above 360, so subtracting 360 once is enough.
            int angle = (int) view.getTag(R.id.angle);
            value = value + angle;

            // The cast requires the view to sit in a ConstraintLayout. circleAngle only moves it
            // if the view has a circular constraint.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();

            // 如果 value 的值大于 360 就减去 360
            params.circleAngle = value > 360 ? value - 360 : value;

            // Setting the changed params again is what makes the layout apply the new angle.
            view.setLayoutParams(params);
        }
    }

    /**
     * 控制匹配到的人的头像、地区展示及隐藏的监听器
     */
    public class AvatarMatchAnimatorListener extends AnimatorListenerAdapter {

        public ImageView avatarImage;
        public TextView areaText;
        public TextView hotMyRightText;
        /**
         * -1 means this listener has not shown any user yet. The index is kept across replays, so
         * it can serve as a fallback pick.
         */
        public int userIndex = -1;

        public AvatarMatchAnimatorListener(ImageView avatarImage, TextView areaText, TextView hotMyRightText) {
            this.avatarImage = avatarImage;
            this.areaText = areaText;
            this.hotMyRightText = hotMyRightText;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            LogUtil.d("onAnimationStart", destroyed);

            // 如果已经销毁则不要开启动画了
            if (destroyed) return;

            // Picks random indexes, and each pick that is already on screen counts as one retry.
            // After 5 failed picks it reuses the last user, or stops this pop-up if it has never
            // shown one. Example: with 3 users and indexes 0 and 1 taken, each pick hits the free
            // index 2 with a chance of 1 in 3.
            int retryCount = 0;
            int index;
            do {
                if (retryCount >= 5) {
                    Logger.d("retryCountMax:" + userIndex);
                    index = userIndex;

                    // 5 次都没有获取到未被选中的，且之前也没有选中过用户，停止该动画所在的循环
                    if (index == -1) {
                        animation.cancel();
                        Logger.d("retryCountMax:CancelAnim");
                        return;
                    }
                    // 否则继续使用上一次的用户
                    Logger.d("retryIndex:" + userIndex);
                    break;
                }

                index = new Random().nextInt(users.size());
                LogUtil.d("Random-index", index);

                // 如果已经被选中的话
                if (matchedIndexs.contains(index)) {
                    index = -1;
                }

                if (index == -1) {
                    retryCount++;
                }
            } while (index == -1);

            // The chosen index is added to the shared list, so other pop-ups skip it until this
            // one ends.
            userIndex = index;
            LogUtil.d("Random-index-result", userIndex);

            final User user = users.get(userIndex);
            matchedIndexs.add(userIndex);

            // A new click listener is set on each replay, so tapping the avatar opens the user
            // shown right now.
            avatarImage.setOnClickListener(new AutoMatchIntroClickListener(this, user));

            // 绑定数据
            ImageUtil.loadAvatar(avatarImage, user.headPic);
            areaText.setText(StringUtils.getNotNullString(user.region));

            Logger.d("onAnimationStart");
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            Logger.d("onAnimationEnd");

            // 动画结束后释放该用户的下标，使其可以再次被选中
            boolean removeResult = matchedIndexs.remove(Integer.valueOf(userIndex));
            LogUtil.d("onAnimationEnd--removeResult:", removeResult);

            // The next pop-up starts 4 seconds later on the main thread. The check inside the task
            // stops any replay that comes due after the view is gone.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {

                // 如果已经销毁则不要开启动画了
                if (destroyed) return;

                animation.start();
                // The text is hidden each time the pop-up begins again.
                hotMyRightText.setVisibility(View.GONE);
            }, 4000L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 缩放效果的监听器
     */
    public static class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        public View target;
        public View secondTarget;

        public ScaleUpdateListener(View target, View secondTarget) {
            this.target = target;
            this.secondTarget = secondTarget;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {

            float value = (float) animation.getAnimatedValue();
            target.setScaleX(value);
            target.setScaleY(value);

            // The second view is optional. When it is null, only the avatar is scaled.
            if (secondTarget != null) {
                secondTarget.setScaleY(value);
                secondTarget.setScaleX(value);
            }
        }
    }

    public static AutoMatchViewModel getViewModelRef(AutoMatchFragment fragment) {
        return fragment.mViewModel;
    }

    public ClickIntervalUtil getClickIntervalUtil() {
        return clickIntervalUtil;
    }

    public static AutoMatchBaseBinding getBinding(AutoMatchFragment fragment) {
        return fragment.mBinding;
    }

    public void requestAutoMatch() {
        requestAutoMatch(this);
    }
}
