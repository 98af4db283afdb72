/*
 * Queue-driven notice strip that shows users one at a time in a two-child ViewSwitcher. The list
 * is fetched only when the logged-in user's sex field is 1. Users arrive through setData, wait in
 * pendingUsers, and display starts when message 0 is posted to a handler built around this view;
 * helper classes reach the view's state through the static accessors. As a lifecycle observer it
 * loads the list on ON_CREATE, stops posting on pause, reposts on resume and clears the handler on
 * destroy, while active and canShowNotice decide when new data may start a display.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;

import app.live.dialog.AboutMeDialog;
import app.live.notice.AnchorOnlineNoticeHandler;
import app.live.notice.AnchorOnlineNoticeRunnable;
import app.live.notice.AnchorNoticeViewFactory;
import app.live.notice.AnchorOnlineListListener;

import java.util.LinkedList;
import java.util.List;

public class AnchorOnlineNoticeView extends ViewSwitcher implements LifecycleEventObserver {
    /**
     * setData appends new users to the end of this list.
     */
    public LinkedList<User> pendingUsers = new LinkedList<>();
    public User currentUser;
    /**
     * Last lifecycle event received; it stays null until the view is registered and gets one, and
     * canShowNotice then applies no lifecycle limit.
     */
    public Lifecycle.Event lifecycleEvent;
    /**
     * Starts true, so notices may show before setIsActive is ever called; setIsActive changes it
     * only for users whose sex field is 1.
     */
    public boolean active = true;
    public AboutMeDialog presenter;
    public final Animation leftInAnimation;
    public Handler handler = new AnchorOnlineNoticeHandler(this);
    /**
     * Removed from the handler only on ON_DESTROY; a pause leaves it scheduled.
     */
    public Runnable dismissTask = new AnchorOnlineNoticeRunnable(this);

    public AnchorOnlineNoticeView(Context context) {
        this(context, null);
    }

    public AnchorOnlineNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory creates both children of the switcher through addView, so the override below
        // hides each of them as it is created.
        setFactory(new AnchorNoticeViewFactory(this));
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.notice_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.notice_out));
        leftInAnimation = AnimationUtils.loadAnimation(context, R.anim.foreground_notice_left_in);
        // Hidden until setData first has users and may start a display.
        setVisibility(GONE);
    }

    // 供提醒辅助类访问的静态方法
    public static Lifecycle.Event getLifecycleEvent(AnchorOnlineNoticeView view) {
        return view.lifecycleEvent;
    }

    public static LinkedList getPendingUsers(AnchorOnlineNoticeView view) {
        return view.pendingUsers;
    }

    public static User getCurrentUser(AnchorOnlineNoticeView view) {
        return view.currentUser;
    }

    public static User setCurrentUser(AnchorOnlineNoticeView view, User user) {
        view.currentUser = user;
        return user;
    }

    public static AboutMeDialog getPresenter(AnchorOnlineNoticeView view) {
        return view.presenter;
    }

    public static AboutMeDialog setPresenter(AnchorOnlineNoticeView view, AboutMeDialog presenter) {
        view.presenter = presenter;
        return presenter;
    }

    // 把当前用户的头像和昵称填入下一个要显示的子 view
    public static void showCurrentUser(AnchorOnlineNoticeView view) {
        // getNextView is the child not on screen, so the data is staged before the switcher
        // animates to it; with no current user, the staged child keeps whatever it showed last.
        View nextView = view.getNextView();
        ImageView headView = nextView.findViewById(R.id.head_view);
        TextView userNameView = nextView.findViewById(R.id.user_name);
        TextView contentView = nextView.findViewById(R.id.content);
        User user = view.currentUser;
        if (user != null) {
            ImageUtil.loadAvatar(headView, user.headPic);
            userNameView.setText(StringUtils.getNotNullString(view.currentUser.nick));
            contentView.setText("");
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every child starts hidden, so a GONE current child means no notice is on screen; setData
        // checks exactly that before starting a display.
        child.setVisibility(GONE);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LogUtil.d("AnchorOnlineNoticeView", event);
        lifecycleEvent = event;
        // On destroy both the pending message and the dismiss task are dropped; on pause only
        // message 0 is, so an already scheduled dismissTask still runs.
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeMessages(0);
            handler.removeCallbacks(dismissTask);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeMessages(0);
        } else if (event == Lifecycle.Event.ON_RESUME) {
            // Removing first keeps at most one message 0 queued when resume repeats.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else if (event == Lifecycle.Event.ON_CREATE) {
            // ON_START and ON_STOP are only recorded, and that makes canShowNotice false until the
            // next ON_RESUME.
            loadAnchorList();
        }
    }

    public boolean canShowNotice() {
        // Example: active true with last event ON_STOP gives false; with no event yet, only active
        // counts.
        if (lifecycleEvent != null) {
            return active && lifecycleEvent == Lifecycle.Event.ON_RESUME;
        }
        return active;
    }

    public void setData(List<User> users) {
        // Users are queued even when no display can start, and addAll throws a
        // NullPointerException for a null list.
        pendingUsers.addAll(users);
        // While a notice is already on screen, or showing is not allowed, only the queue grows.
        if (getCurrentView().getVisibility() == GONE && canShowNotice()) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
            setVisibility(VISIBLE);
            startAnimation(leftInAnimation);
        }
    }

    /**
     * 设置是否显示提醒，状态为 0 或 3 时显示
     */
    public void setIsActive(int event) {
        // For users whose sex field is not 1, active keeps its current value.
        if (UserMananger.getUser().sex != 1) {
            return;
        }
        // Example: event 3 makes active true, and event 1 makes it false.
        boolean currentActive = event == 0
                || event == 3;
        LogUtil.d("AnchorOnlineNoticeView", "", "没有改变状态:"
                + (active == currentActive), event);
        // Repeated calls with the same outcome post nothing, so this method never queues a second
        // message 0.
        if (active == currentActive) {
            return;
        }
        active = currentActive;
        if (active) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else {
            handler.removeMessages(0);
            // Hides only the current child, not the whole view; once active is true again, the
            // next setData sees a GONE child and may restart the display.
            getCurrentView().setVisibility(GONE);
        }
    }

    public void loadAnchorList() {
        if (UserMananger.getUser().sex == 1) {
            UserApi.getAboutMeAnchorList(new AnchorOnlineListListener(this));
        }
    }
}
