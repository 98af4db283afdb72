/*
 * Queues gifts and plays their SVGA animations one at a time from files cached under the gift
 * animation directory, keyed by gift id. addGift takes a gift only while the observed lifecycle is
 * neither destroyed nor stopped and the gift's isAnim flag is nonzero, then calls playNext if the
 * view is idle. playNext pops the head of pendingGifts, sets status to 1 and passes a stream of
 * the cached file to the shared parser along with a GiftAnimLoadListener. setStatus is the common
 * point that notifies the listener and, whenever status returns to 0, pulls the next gift from the
 * queue.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.util.FileUtil;

import app.live.notice.GiftAnimCallback;
import app.live.notice.GiftAnimLoadListener;
import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.LinkedList;

public class GiftAnimView extends SVGAImageView implements LifecycleEventObserver {

    public LinkedList<GiftEntity> pendingGifts = new LinkedList<>();
    public int status = 0; //0空闲 1播放
    public SVGAParser animManager;
    public StateChangeListener stateChangeListener;
    public Lifecycle.Event lifecycleEvent;

    public GiftAnimView(Context context) {
        this(context, null, 0);
    }

    public GiftAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setLoops(1);
        animManager = SVGAParser.Companion.shareParser();
        animManager.init(context);
        setCallback(new GiftAnimCallback(this));
    }

    /**
     * A null lifecycleEvent counts as destroyed, so addGift drops every gift until this view has
     * been added as an observer and has received at least one event.
     */
    public final boolean isDestroyed() {
        if (lifecycleEvent == null) {
            return true;
        } else return Lifecycle.Event.ON_DESTROY == lifecycleEvent;
    }

    public void playNext() {
        if (pendingGifts.size() > 0) {
            GiftEntity giftEntity = pendingGifts.pop();
            status = 1;
            long id = giftEntity.id;
            // The cache file name is the gift id in decimal, so gift id 42 is read from
            // <giftAnimDir>/42.
            File saveFile = new File(FileUtil.getGiftAnimDir(), id + "");
            if (saveFile.exists()) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(saveFile);
                    animManager.decodeFromInputStream(fileInputStream, id + "", new GiftAnimLoadListener(this), true);
                } catch (FileNotFoundException e) {
                    // setStatus(0) calls playNext again, so a gift whose file cannot be opened is
                    // skipped and the next queued gift is tried.
                    setStatus(0);
                    e.printStackTrace();
                }
            } else {
                // A gift with no cached file is skipped the same way, so a run of missing files is
                // consumed gift by gift until the queue is empty or a file is found. Each skip
                // reports 0 to the listener.
                setStatus(0);
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        lifecycleEvent = event;
        if (isDestroyed()) {
            // Stopping does not clear pendingGifts and does not change status here.
            stopAnimation(true);
        } else if (lifecycleEvent != null && Lifecycle.Event.ON_STOP == lifecycleEvent) {
            stopAnimation(true);
        } else if (lifecycleEvent != null && Lifecycle.Event.ON_START == lifecycleEvent) {

        }
    }


    public void setStateChangeListener(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public void setStatus(int status) {
        this.status = status;
        if (this.status == 0) {
            // playNext runs before the listener is notified. If another gift starts, the field is
            // already 1 while the listener still receives the argument 0.
            playNext();
        }
        if (stateChangeListener != null) {
            stateChangeListener.onAnimationState(status);
        }
    }

    public void addGift(GiftEntity giftEntity) {
        // The ON_STOP check is written out in full here, so gifts that arrive while the host is
        // stopped are dropped rather than queued.
        if (!isDestroyed() && !(lifecycleEvent != null && Lifecycle.Event.ON_STOP == lifecycleEvent)
                && giftEntity.isAnim != 0) {
            pendingGifts.add(giftEntity);
            if (status == 0) {
                playNext();
            }
        }
    }

    public interface StateChangeListener {
        void onAnimationState(int state);
    }

}
