/*
 * Shows a bouncing avatar with a random people count, hidden at first, and ties its animation to a
 * coupon count and the host lifecycle. The three-argument constructor does all the setup. Users
 * with sex 2 stop before inflation, so avatarView, countView and animator stay null. Other users
 * get the layout, a count, a repeating animator with update and animator listeners, a forever
 * observer on sVideoExperienceCouponCount and a coupon request. onStateChanged pauses and restarts
 * the animator only while the coupon count is positive, and drops the observer on ON_DESTROY.
 */
package com.calrifen.live.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CallApi;

import app.live.notice.VideoChatMatchAnimUpdater;
import app.live.notice.VideoChatMatchAnimListener;
import app.live.notice.CouponAwardRequestListener;
import app.live.notice.VideoChatMatchVisibilityObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 视频聊天匹配视图
 */
public class VideoChatMatchView extends FrameLayout implements LifecycleEventObserver {
    public VideoChatMatchView(Context context) {
        this(context, null, 0);
    }

    public VideoChatMatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageView avatarView;

    public TextView countView;

    public Context viewContext;

    public ValueAnimator animator;

    /**
     * Set to 3000 to 7999 by the constructor; it stays 0 for users who stop early.
     */
    public int peopleCount;

    public int getPeopleCount(){
        return peopleCount;
    }

    public Lifecycle.Event lifecycleEvent;

    /**
     * Ten fixed avatar addresses at index 0 to 9; the constructor loads only index 0.
     */
    public List<String> avatarUrls = new ArrayList<>();

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        lifecycleEvent = event;
        // Read once per event; a null or zero count leaves the animator alone on pause and resume.
        Integer couponAmount = UserMananger.sVideoExperienceCouponCount.getValue();
        if (lifecycleEvent == Lifecycle.Event.ON_PAUSE) {
            if(animator != null && couponAmount!=null && couponAmount>0){
                animator.pause();
            }
        } else if (animator != null && lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            if(couponAmount!=null && couponAmount>0){
                // start() runs the animation again from its first frame rather than continuing
                // where pause() stopped it.
                animator.start();
            }
        } else if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            // observeForever is not bound to a lifecycle, so without this removal the LiveData
            // keeps a reference to this view. For users who stopped early the observer was never
            // added, and LiveData ignores the removal.
            UserMananger.sVideoExperienceCouponCount.removeObserver(couponObserver);
        }
    }

    public Observer couponObserver;


    public VideoChatMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        avatarUrls.add("https://static.avatars.example/head/girlimages/1.png");
        avatarUrls.add("https://static.avatars.example/head/girlimages/2.png");
        avatarUrls.add("https://static.avatars.example/head/girlimages/3.png");
        avatarUrls.add("https://static.avatars.example/head/girlimages/4.png");
        avatarUrls.add("https://static.avatars.example/head/girlimages/5.png");
        avatarUrls.add("https://static.avatars.example/head/girlimages/6.png");
        avatarUrls.add("https://static.avatars.example/head/girlimages/7.png");
        avatarUrls.add("https://static.avatars.example/head/girlimages/8.png");
        avatarUrls.add("https://static.avatars.example/head/girlimages/9.png");
        avatarUrls.add("https://static.avatars.example/head/girlimages/10.png");
        // Created before the early return, so couponObserver is never null when ON_DESTROY removes
        // it.
        couponObserver = new VideoChatMatchVisibilityObserver(this);
        viewContext = context;
        // Starts GONE for every user, including those who stop early below.
        setVisibility(GONE);
        User user = UserMananger.getUser();
        if (user != null && user.sex == 2) {
            //女性用户拦截
            LogUtil.d("VideoChatMatchView", "拦截女性用户");
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_chat_match, this, true);
        avatarView = findViewById(R.id.user_avatar_view);
        countView = findViewById(R.id.count_format);
        Random r = new Random();

        // nextInt(5000) yields 0 to 4999, so the count is 3000 to 7999; for example 1234 gives
        // 4234.
        peopleCount = 3000 + r.nextInt(5000);
        countView.setText(peopleCount + "");

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        // Runs from 0 to 1 over 2000 ms and repeats until paused; the bounce interpolator shapes
        // each cycle's progress.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new BounceInterpolator());
        animator.addUpdateListener(new VideoChatMatchAnimUpdater(this));
        ImageUtil.loadAvatar(avatarView, avatarUrls.get(0));
        animator.addListener(new VideoChatMatchAnimListener(this));
        // Registered forever, so removal depends on the host adding this view as a lifecycle
        // observer and delivering ON_DESTROY.
        UserMananger.sVideoExperienceCouponCount.observeForever(couponObserver);
        CallApi.getSelfUserExperienceCoupon(new CouponAwardRequestListener(this));

    }

    public static ValueAnimator getAnimator(VideoChatMatchView view) {
        return view.animator;
    }

    public static ImageView getAvatarView(VideoChatMatchView view) {
        return view.avatarView;
    }

    public static Context getViewContext(VideoChatMatchView view) {
        return view.viewContext;
    }
}
