/*
 * TextSwitcher that shows notices one after another with in and out animations. enqueueNotice
 * appends to noticeQueue and, if pending is 0, sets it to 1 and sends code 0 to messageHandler;
 * later notices only wait in the queue. An IM event listener is registered with TUIKitImpl on
 * construction. It is removed on ON_DESTROY, together with codes 0 and 1.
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
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.R;
import com.calrifen.live.entity.community.NoticeEntity;

import common.util.CommonUtil2;
import app.live.notice.NoticeHandler;
import app.live.notice.NoticeIMListener;
import app.live.notice.NoticeViewFactory;

import java.util.LinkedList;

public class NoticeView extends TextSwitcher implements LifecycleEventObserver {
    public NoticeEntity currentNotice;
    // notice队列
    public LinkedList<NoticeEntity> noticeQueue = new LinkedList<>();
    public int slotIndex;
    /**
     * Works as a flag: while it is 1, enqueueNotice only queues. Example: three notices arriving
     * with pending 0 send a single code 0.
     */
    public int pending;
    public SpannableStringBuilder spannableText;
    public Handler messageHandler = new NoticeHandler(this);
    public IMEventListener imListener = new NoticeIMListener(this);

    public Lifecycle.Event lifecycleEvent;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new NoticeViewFactory(this));
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.notice_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.notice_out));
        // This is undone only in onStateChanged on ON_DESTROY, so the view must be added as an
        // observer of a Lifecycle, or the listener stays registered.
        TUIKitImpl.addIMEventListener(imListener);
    }

    public SpannableStringBuilder buildNoticeText(SpannableStringBuilder builder, int index) {
        // Works on a copy so the caller's builder is left as it was.
        SpannableStringBuilder ssb = new SpannableStringBuilder(builder);
        NoticeEntity noticeEntity = getNoticeEntity();
        // With no current notice, or one that is not TYPE_SPECIAL, the copy comes back unchanged.
        if (noticeEntity == null) {
            return ssb;
        }
        if (noticeEntity.getType() == NoticeEntity.TYPE_SPECIAL) {
            String target = CommonUtil2.concat("", index, "");
            SpannableString ss = new SpannableString(target);
            // The whole appended piece is coloured opaque grey; INCLUSIVE_EXCLUSIVE extends the
            // span to text inserted at its start but not at its end.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF888888")), 0, ss.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
        }
        return ssb;
    }

    public void enqueueNotice(NoticeEntity entity) {
        noticeQueue.add(entity);
        if (pending == 0) {
            pending = 1;
            messageHandler.sendEmptyMessage(0);
        }

    }


    public NoticeEntity getNoticeEntity() {
        return currentNotice;
    }


    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        this.lifecycleEvent = event;
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            messageHandler.removeMessages(0);
            messageHandler.removeMessages(1);
            TUIKitImpl.removeIMEventListener(imListener);
        }
    }

    public static Lifecycle.Event getLifecycleEvent(NoticeView view) {
        return view.lifecycleEvent;
    }

    public static NoticeEntity getCurrentNotice(NoticeView view) {
        return view.currentNotice;
    }

    public static void setCurrentNotice(NoticeView view, NoticeEntity notice) {
        view.currentNotice = notice;
    }
}
