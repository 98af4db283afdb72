/*
 * Button that, when clicked, shows a per-second countdown from a format string and cannot be
 * clicked again until the countdown ends. countDown runs an RxJava interval observed on the main
 * thread. Subscribing sets status 1 and the counting background, each tick writes the remaining
 * seconds, and completion returns to status 0 and the idle background. Detaching from the window
 * disposes the subscription.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.calrifen.live.App;
import com.calrifen.live.R;
import com.calrifen.live.util.StringUtils;

import app.binding.CustomViewStyles;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class CountDownTextView extends AppCompatButton implements View.OnClickListener {
    /**
     * Seconds used by start(); with 61, the label counts from 61 down to 1.
     */
    public static final int countDownSeconds;
    /**
     * Format string that receives the remaining seconds as its only argument.
     */
    public int contentResId = R.string.sec_fomat;
    public int idleBg;
    public int countingDownBg;

    public CharSequence defaultText;

    public Disposable disposable;
    /**
     * 0 means idle and clickable, and 1 means counting.
     */
    public int status = 0;

    static {
        App.isDebug();
        countDownSeconds = 61;
    }

    public CountDownTextView(Context context) {
        this(context, null, 0);
    }


    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Captures the XML text so setStatus can restore it.
        setDefaultText(getText());
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, CustomViewStyles.Styleable.CountDownTextView);
        // Index 1 is the idle background and index 0 the counting one; -1 means the attribute is
        // absent, and that background is then never set.
        idleBg = typedArray.getResourceId(1, -1);
        countingDownBg = typedArray.getResourceId(0, -1);
        if (idleBg != -1) {
            setBackgroundResource(idleBg);
        }
        typedArray.recycle();

        setOnClickListener(this);
    }

    public void setDefaultText(CharSequence defaultText) {
        this.defaultText = defaultText;
    }

    public void countDown(long seconds) {
        // intervalRange(0, seconds, 0, 1 s) emits 0 through seconds - 1, the first value at once,
        // so the label reads seconds - aLong: for 61 that is 61, 60, and so on down to 1.
        disposable = Observable
                .intervalRange(0L, seconds, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(aLong -> {
                    // setStatus also resets the text to defaultText; the first tick replaces it
                    // straight away because the initial delay is 0.
                    setStatus(1);
                    if (countingDownBg != -1) {
                        setBackgroundResource(countingDownBg);
                    }
                })
                .doOnNext(aLong -> setText(getContext().getString(contentResId, seconds - aLong)))
                .doOnComplete(() -> {
                    // cancelCountDown sets status 0, so the button becomes clickable again and
                    // shows its default text.
                    cancelCountDown();
                    if (idleBg != -1) {
                        setBackgroundResource(idleBg);
                    }
                })
                .subscribe();
    }

    public void setContentResId(int contentResId) {
        this.contentResId = contentResId;
    }

    public void stop() {
        cancelCountDown();
    }

    public void cancelCountDown() {
        // Status and text are reset before disposing, so stopping mid-count restores the default
        // label; the background is restored only on normal completion.
        setStatus(0);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

    }

    public void start() {
        countDown(countDownSeconds);
    }

    @Override
    public void onClick(View v) {
        start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing on detach stops ticks from writing to a view that has left the window.
        stop();
    }

    public void setIdelBg(int idelBg) {
        this.idleBg = idelBg;
    }

    public void setCountDowingBg(int countDowingBg) {
        this.countingDownBg = countDowingBg;
    }

    public void setStateListener(StateListener stateListener) {

    }

    public interface StateListener {
    }

    public void setStatus(int status) {
        this.status = status;
        // Clickability follows status, so a click during a countdown cannot start a parallel one.
        setClickable(this.status == 0);
        setText(StringUtils.getNotNullString(defaultText == null ? null : defaultText.toString()));
    }
}
