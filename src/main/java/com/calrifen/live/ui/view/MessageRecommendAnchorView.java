/*
 * Shows one recommended anchor at a time with a visible countdown and a chat button, driven by a
 * Handler that carries two message codes, 0 and 1. loadAnchors clears pending messages, resets the
 * index and requests the anchor list. startCycle queues code 0 after 5000 ms and code 1 after 1000
 * ms, and showCurrentUser fills the views from currentUser and resets the countdown to 5.
 * Lifecycle events stop both codes on pause and destroy, and restart code 0 on resume once
 * anchorList has entries.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.ChatActivity;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.api.UserApi;

import app.live.notice.MessageRecommendHandler;
import app.live.notice.MessageRecommendRefreshTask;
import app.live.notice.MessageRecommendListener;

import java.util.List;

/**
 * 私信页面主播推荐
 */
public class MessageRecommendAnchorView extends FrameLayout implements View.OnClickListener, LifecycleEventObserver {

    private final String TAG = "MessageRecommendAnchorView";

    public ImageView avatarView;
    public TextView nameView, countDownView;
    public SexAgeTagView sexAgeView;
    /**
     * Only read here in onStateChanged, where a null or empty list keeps ON_RESUME from restarting
     * the cycle.
     */
    public List<User> anchorList;
    public int currentIndex;
    /**
     * Seconds shown in countDownView; starts at 5, the same span as the 5000 ms delay of code 0 in
     * startCycle.
     */
    public int countDown = 5;
    public User currentUser;
    /**
     * Codes 0 and 1 are the only message codes this class sends or removes; every method that
     * restarts timing removes both first, so no duplicate copies pile up in the queue.
     */
    public Handler handler = new MessageRecommendHandler(this);
    /**
     * Last event seen in onStateChanged; stays null until the view is added as an observer of some
     * Lifecycle.
     */
    public Lifecycle.Event lifecycleEvent;

    public MessageRecommendAnchorView(Context context) {
        this(context, null, 0);
    }

    public MessageRecommendAnchorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageRecommendAnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_message_recommend_anchor, this);
        avatarView = findViewById(R.id.user_avatar);
        nameView = findViewById(R.id.user_name);
        countDownView = findViewById(R.id.count_down_tv);
        sexAgeView = findViewById(R.id.sex_age_view);
        findViewById(R.id.chat_btn).setOnClickListener(this);

        // Hidden from the start; nothing in this class makes it visible again.
        setVisibility(GONE);
    }

    public final void loadAnchors() {
        LogUtil.d(TAG, "");
        // Clearing both codes before the new request keeps timers from the previous cycle from
        // firing while the list loads.
        handler.removeMessages(0);
        handler.removeMessages(1);
        currentIndex = 0;
        UserApi.getPushAnchorList(2, new MessageRecommendListener(this));
    }

    public final void startCycle() {
        LogUtil.d(TAG, "开始下一个轮询,并且开始计时");
        handler.removeMessages(0);
        handler.removeMessages(1);
        // Example: called at time t, code 1 arrives at t+1000 and code 0 at t+5000, unless a later
        // startCycle, loadAnchors or pause removes them first.
        handler.sendEmptyMessageDelayed(0, 5000L);
        handler.sendEmptyMessageDelayed(1, 1000L);
    }

    /**
     * 显示当前推荐的主播并重置倒计时
     */
    public static void showCurrentUser(MessageRecommendAnchorView view) {
        Lifecycle.Event event = view.lifecycleEvent;
        // The null check keeps a view that was never attached to a Lifecycle working; after
        // ON_DESTROY, or with no currentUser, no view is touched.
        if ((event == null || event != Lifecycle.Event.ON_DESTROY) && view.currentUser != null) {
            LogUtil.d("MessageRecommendAnchorView", "");
            ImageUtil.loadAvatar(view.avatarView, view.currentUser.headPic);
            view.nameView.setText(StringUtils.getNotNullString(view.currentUser.getName()));
            view.sexAgeView.setSexType(view.currentUser.sex);
            // String concatenation turns the int age into text, so 23 becomes "23".
            view.sexAgeView.setValue("" + view.currentUser.age);
            // Each newly shown anchor restarts the visible count at 5.
            view.setCurrentCountDownTime(5);
        }
    }

    public void setCurrentCountDownTime(int time) {
        // Negative values clamp to 0, so -2 is displayed as 0 and the countdown never shows a
        // minus sign.
        countDown = time <= 0 ? 0 : time;
        LogUtil.d(TAG, "" + countDown);
        countDownView.setText(countDown + "");
    }


    /**
     * 跳转到聊天页面
     */
    @Override
    public void onClick(View v) {
        // Without a current anchor there is no chat target, so a short toast is shown and nothing
        // opens.
        if (currentUser == null) {
            ToastUtils.show("", Toast.LENGTH_SHORT);
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        // Chat type 1 with the anchor's userId as text and its name; ChatActivity receives the
        // ChatInfo as a Serializable under the key data.
        chatInfo.setType(1);
        chatInfo.setId(String.valueOf(currentUser.userId));
        chatInfo.setChatName(currentUser.getName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", chatInfo);
        ChatActivity.start(getContext(), bundle);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        this.lifecycleEvent = event;
        if (event == Lifecycle.Event.ON_CREATE) {
            // The refresh task runs once, 5000 ms after ON_CREATE; it is a posted Runnable rather
            // than one of the codes 0 or 1.
            handler.postDelayed(new MessageRecommendRefreshTask(this), 5000L);
        } else if (event == Lifecycle.Event.ON_RESUME) {
            LogUtil.d(TAG, "");
            // Resume restarts only when a list is already loaded, and code 0 is sent at once
            // instead of waiting out a fresh delay.
            if (anchorList != null && anchorList.size() > 0) {
                LogUtil.d(TAG, "可见--开始显示下一个数据");
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler.sendEmptyMessage(0);
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            LogUtil.d(TAG, "");
            // Pausing drops both pending codes, so neither fires while the owner is paused.
            handler.removeMessages(1);
            handler.removeMessages(0);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            LogUtil.d(TAG, "");
            //生命周期结束，移除定时器
            handler.removeMessages(0);
            handler.removeMessages(1);
        }
    }

    public static Lifecycle.Event getLifecycleEvent(MessageRecommendAnchorView view) {
        return view.lifecycleEvent;
    }

    public static int getCurrentIndex(MessageRecommendAnchorView view) {
        return view.currentIndex;
    }

    public static void setCurrentIndex(MessageRecommendAnchorView view, int index) {
        view.currentIndex = index;
    }

    public static void setCurrentUser(MessageRecommendAnchorView view, User user) {
        view.currentUser = user;
    }
}
