/*
 * Queue of foreground notices shown one at a time in a two-child ViewSwitcher. Notices come in
 * through addNotice, wait in pendingEntities, and display starts when message 0 is posted to a
 * handler built around this view. An IM event listener created for this view is registered with
 * TUIKitImpl at construction. Helper classes read and write currentEntity, noticeText and index
 * through the static accessors, and ON_DESTROY clears handler messages 0 and 1 and unregisters the
 * listener.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.R;
import com.calrifen.live.entity.community.ForegroundNoticeEntity;

import app.live.notice.ForegroundNoticeHandler;
import app.live.notice.ForegroundNoticeViewFactory;
import app.live.notice.ForegroundNoticeMessageListener;

import java.util.LinkedList;

public class ForegroundNoticeView extends ViewSwitcher implements LifecycleEventObserver {
    public LinkedList<ForegroundNoticeEntity> pendingEntities = new LinkedList<>();
    public ForegroundNoticeEntity currentEntity;
    /**
     * Recorded on each lifecycle event but not checked by this class; helpers read it through
     * getLifecycleEvent.
     */
    public Lifecycle.Event lifecycleEvent;
    public Handler handler = new ForegroundNoticeHandler(this);
    public SpannableStringBuilder noticeText;
    /**
     * Kept for helper classes through getIndex and setIndex; nothing in this class reads it.
     */
    public int index;
    public IMEventListener imListener = new ForegroundNoticeMessageListener(this);

    public ForegroundNoticeView(Context context) {
        this(context, null);
    }

    public ForegroundNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new ForegroundNoticeViewFactory(this));
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.foreground_notice_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.foreground_notice_out));
        // Registered as soon as the view is built and removed only in onStateChanged on
        // ON_DESTROY, so the view must be added as a lifecycle observer for removal to happen.
        TUIKitImpl.addIMEventListener(imListener);
    }

    // 供提醒辅助类访问的静态方法
    public static Lifecycle.Event getLifecycleEvent(ForegroundNoticeView view) {
        return view.lifecycleEvent;
    }

    public static LinkedList getPendingEntities(ForegroundNoticeView view) {
        return view.pendingEntities;
    }

    public static ForegroundNoticeEntity getCurrentEntity(ForegroundNoticeView view) {
        return view.currentEntity;
    }

    public static ForegroundNoticeEntity setCurrentEntity(ForegroundNoticeView view, ForegroundNoticeEntity entity) {
        view.currentEntity = entity;
        return entity;
    }

    public static SpannableStringBuilder getNoticeText(ForegroundNoticeView view) {
        return view.noticeText;
    }

    public static SpannableStringBuilder setNoticeText(ForegroundNoticeView view, SpannableStringBuilder noticeText) {
        view.noticeText = noticeText;
        return noticeText;
    }

    public static int getIndex(ForegroundNoticeView view) {
        return view.index;
    }

    public static int setIndex(ForegroundNoticeView view, int index) {
        view.index = index;
        return index;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Each child starts hidden, so a GONE current child means no notice is on screen, which is
        // what addNotice checks.
        child.setVisibility(GONE);
    }

    public ForegroundNoticeEntity getForegroundNoticeEntity() {
        return currentEntity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        lifecycleEvent = event;
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            // Only ON_DESTROY acts; other events, ON_PAUSE and ON_STOP included, are merely
            // recorded.
            TUIKitImpl.removeIMEventListener(imListener);
        }
    }

    public void addNotice(ForegroundNoticeEntity contentEntity) {
        // There is no lifecycle or active check here: the notice is always queued, and display
        // starts whenever nothing is on screen.
        pendingEntities.add(contentEntity);
        if (getCurrentView().getVisibility() == GONE) {
            // Removing first keeps at most one message 0 queued.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    public SpannableStringBuilder appendColoredText(SpannableStringBuilder origin, int color) {
        // Works on a copy, so origin is left unchanged.
        SpannableStringBuilder notice = new SpannableStringBuilder(origin);
        // The int is appended as its decimal text, not applied as a color: a color of -1 appends
        // "-1".
        SpannableString userNameSpannableString = new SpannableString("" +
                color + "");
        // The appended text is always gray #FF888888; SPAN_INCLUSIVE_EXCLUSIVE colors text later
        // inserted at the span's start, but not text added after its end.
        userNameSpannableString.setSpan(new ForegroundColorSpan(
                        Color.parseColor("#FF888888")), 0, userNameSpannableString.length()
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        notice.append(userNameSpannableString);
        return notice;
    }
}
