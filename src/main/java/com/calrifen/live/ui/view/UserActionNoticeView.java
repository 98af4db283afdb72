/*
 * Shows queued user-action notices one at a time in a ViewSwitcher whose two panels come from
 * UserActionViewFactory and swap with top-in and top-out animations. Notices enter through
 * enqueueNotice, which posts message 0 to a UserActionNoticeHandler only when no panel is showing
 * and canShowNotice allows it. canShowNotice combines the active flag with the last lifecycle
 * event the host delivers. ON_DESTROY cancels pending message 0 and unregisters the IM listener,
 * which is registered only when the logged-in user is an anchor. Static accessors expose the
 * lifecycle event, queue and current entity to other classes.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.UserActionEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;

import app.live.notice.UserActionNoticeHandler;
import app.live.notice.UserActionViewFactory;
import app.live.notice.UserActionNoticeListener;

import java.util.LinkedList;

/**
 * 用于前台通知的面板
 */
public class UserActionNoticeView extends ViewSwitcher implements LifecycleEventObserver {

    /**
     * The entity bindNextView copies into the off-screen panel; while it is null, that panel keeps
     * its old content.
     */
    @Nullable
    public com.calrifen.live.entity.common.UserActionEntity currentEntity;

    /**
     * Message 0 is the only message this class sends or removes.
     */
    public Handler handler = new UserActionNoticeHandler(this);

    public UserActionNoticeView(Context context) {
        this(context, null);
    }

    /**
     * Stays null until a host adds this view as a lifecycle observer; until then canShowNotice
     * looks only at active.
     */
    public Lifecycle.Event lifecycleEvent;

    public LinkedList<com.calrifen.live.entity.common.UserActionEntity> noticeQueue = new LinkedList<>();
    //是否需要激活
    public boolean active = true;

    public UserActionNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new UserActionViewFactory(this));
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.foreground_notice_top_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.foreground_notice_top_out));
        // Non-anchor users never get an IM listener, so imListener stays null and onStateChanged
        // skips the removal.
        if (UserMananger.getUser() != null && UserMananger.getUser().isAnchor()) {
            //主播才需要注册通知
            registerIMListener();
        }
    }

    //把当前通知的数据填充到下一个要显示的视图
    public static void bindNextView(UserActionNoticeView view) {
        // getNextView is the panel not on screen, so it can be filled before the switch animation
        // brings it in.
        View nextView = view.getNextView();
        ImageView headView = (ImageView) nextView.findViewById(R.id.head_view);
        ImageView sexView = (ImageView) nextView.findViewById(R.id.sex_type);
        TextView nameView = (TextView) nextView.findViewById(R.id.user_name);
        TextView locationView = (TextView) nextView.findViewById(R.id.location_tv);
        TextView contentView = (TextView) nextView.findViewById(R.id.content);
        User entity = view.currentEntity;
        if (entity != null) {
            ImageUtil.loadAvatar(headView, entity.headPic);
            // sex 1 picks the men icon and drawable; any other value, such as 0 or 2, picks the
            // women ones.
            int sexIcon = view.currentEntity.sex == 1 ? R.mipmap.ic_me_mefragment_men_age : R.mipmap.ic_me_mefragment_women_age;
            sexView.setBackgroundResource(view.currentEntity.sex == 1 ? R.drawable.dr_me_mefragment_men_age
                    : R.drawable.dr_me_mefragment_women_age);
            sexView.setImageResource(sexIcon);
            nameView.setText(StringUtils.getNotNullString(view.currentEntity.nick));
            locationView.setText(StringUtils.getNotNullString(view.currentEntity.region));
            contentView.setText(StringUtils.getNotNullString(view.currentEntity.content));
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every factory-made panel starts GONE, so a GONE current panel means no notice is on
        // screen; enqueueNotice uses this as its idle test.
        child.setVisibility(GONE);
    }

    public boolean canShowNotice() {
        // Example: active true with last event ON_PAUSE gives false; active true with no event yet
        // gives true.
        if (lifecycleEvent != null) {
            return active && lifecycleEvent == Lifecycle.Event.ON_RESUME;
        }
        return active;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        LogUtil.d("UserActionNoticeView", event);
        lifecycleEvent = event;
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Dropping pending message 0 keeps any scheduled display step from running after
            // destroy.
            handler.removeMessages(0);
            if (imListener != null) {
                TUIKitImpl.removeIMEventListener(imListener);
            }
        }
    }

    public void setIsActive(boolean isActive) {
        active = isActive;
        if (!isActive) {
            // Only the current panel is hidden and the queue is kept. Setting active back to true
            // does not restart display by itself; the next enqueueNotice does, if the current
            // panel is GONE.
            View v = getCurrentView();
            v.setVisibility(GONE);
        }
    }

    public void registerIMListener() {
        // Called from the constructor; onStateChanged removes this same instance on ON_DESTROY.
        imListener = new UserActionNoticeListener(this);
        TUIKitImpl.addIMEventListener(imListener);
    }

    public IMEventListener imListener;

    public void enqueueNotice(com.calrifen.live.entity.common.UserActionEntity action) {
        noticeQueue.add(action);
        View currentView = getCurrentView();
        if (currentView.getVisibility() == GONE) {
            if (canShowNotice()) {
                // Removing first keeps at most one message 0 pending, so three calls in a row
                // while idle still schedule a single message.
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            }
        }
    }

    public static Lifecycle.Event getLifecycleEvent(UserActionNoticeView view) {
        return view.lifecycleEvent;
    }

    public static LinkedList<com.calrifen.live.entity.common.UserActionEntity> getNoticeQueue(UserActionNoticeView view) {
        return view.noticeQueue;
    }

    public static com.calrifen.live.entity.common.UserActionEntity getCurrentEntity(UserActionNoticeView view) {
        return view.currentEntity;
    }

    public static void setCurrentEntity(UserActionNoticeView view, com.calrifen.live.entity.common.UserActionEntity entity) {
        view.currentEntity = entity;
    }
}
