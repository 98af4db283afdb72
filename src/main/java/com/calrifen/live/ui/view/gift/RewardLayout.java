package com.calrifen.live.ui.view.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calrifen.live.entity.common.GiftEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift combo banner: at most MAX_ROWS rows on screen. A gift from the same sender that is still on
 * a row adds its count there (a combo); otherwise it takes a free row or waits in the queue. A
 * row leaves getTheGiftStay() after its latest refresh. Stops its timers when its owner is
 * destroyed.
 */
public class RewardLayout extends LinearLayout implements DefaultLifecycleObserver {

    public static final int MAX_ROWS = 2;

    public GiftAdapter giftAdapter;
    public final List<GiftEntity> showingGifts = new ArrayList<>();
    public final List<View> showingViews = new ArrayList<>();
    public final List<GiftEntity> waitingGifts = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter giftAdapter) {
        this.giftAdapter = giftAdapter;
    }

    public void showGift(GiftEntity gift) {
        addGift(gift);
    }

    public void addGift(GiftEntity gift) {
        if (giftAdapter == null || gift == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < showingGifts.size(); i++) {
            GiftEntity shown = showingGifts.get(i);
            if (giftAdapter.checkGiftModelMatch(shown, gift)) {
                shown.setTheGiftCount(shown.getTheGiftCount() + gift.getTheSendGiftSize());
                shown.setTheLatestRefreshTime(now);
                giftAdapter.onComboUpdate(showingViews.get(i), shown);
                scheduleRemove(shown);
                return;
            }
        }
        for (GiftEntity waiting : waitingGifts) {
            if (giftAdapter.checkGiftModelMatch(waiting, gift)) {
                waiting.setTheGiftCount(waiting.getTheGiftCount() + gift.getTheSendGiftSize());
                return;
            }
        }
        GiftEntity item = copyOf(gift);
        item.setTheGiftCount(gift.getTheSendGiftSize());
        if (showingGifts.size() < MAX_ROWS) {
            showRow(item);
        } else {
            waitingGifts.add(item);
        }
    }

    public GiftEntity copyOf(GiftEntity gift) {
        try {
            return (GiftEntity) gift.clone();
        } catch (CloneNotSupportedException e) {
            return gift;
        }
    }

    public void showRow(GiftEntity item) {
        item.setTheCurrentIndex(showingGifts.size());
        item.setTheLatestRefreshTime(SystemClock.uptimeMillis());
        View row = giftAdapter.onCreateView();
        giftAdapter.onBindView(row, item);
        showingGifts.add(item);
        showingViews.add(row);
        addView(row);
        scheduleRemove(item);
    }

    public void scheduleRemove(GiftEntity item) {
        handler.postDelayed(() -> removeIfExpired(item), item.getTheGiftStay());
    }

    public void removeIfExpired(GiftEntity item) {
        int index = showingGifts.indexOf(item);
        if (index < 0 || SystemClock.uptimeMillis() - item.getTheLatestRefreshTime() < item.getTheGiftStay()) {
            return;
        }
        showingGifts.remove(index);
        removeView(showingViews.remove(index));
        if (!waitingGifts.isEmpty()) {
            showRow(waitingGifts.remove(0));
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        handler.removeCallbacksAndMessages(null);
        waitingGifts.clear();
        showingGifts.clear();
        showingViews.clear();
        removeAllViews();
    }
}
