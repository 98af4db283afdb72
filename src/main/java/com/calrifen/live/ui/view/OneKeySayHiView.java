/*
 * One-tap greeting button with a cooldown. The time until which it stays disabled is kept both in
 * SharedPreferences under ONE_KEY_SAY_HI_CD_TIME and in nextEnableTime. setNextEnableTime compares
 * it with BaseApi.getTimeStamp(), sets status 0 (enabled) or 1 (cooling down), and starts or stops
 * message code 0 on the handler. The constructor restores the stored time and then asks the server
 * for the current status. A click while enabled plays a short pulse on the icon and sends the
 * greeting request, and setLifeCycle ties code 0 to the screen's start and stop.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calrifen.live.R;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.http.api.BaseApi;
import com.calrifen.live.util.http.api.MessageApi;

import app.live.notice.OneKeySayHiCountdownHandler;
import app.live.notice.OneKeySayHiResultListener;
import app.live.notice.OneKeySayHiAnimationListener;
import app.live.notice.OneKeySayHiSendListener;

public class OneKeySayHiView extends FrameLayout implements View.OnClickListener {

    //status=0可点击
    public int status;
    /**
     * Compared against BaseApi.getTimeStamp(), so it must use the same unit and clock as that
     * value.
     */
    public long nextEnableTime;

    public View layoutView;
    public ImageView iconView;
    public TextView contentView;
    /**
     * Code 0 is the only message code this class sends or removes.
     */
    public Handler handler = new OneKeySayHiCountdownHandler(this);

    public OneKeySayHiView(@NonNull Context context) {
        this(context, null, 0);
    }

    public OneKeySayHiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneKeySayHiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_one_key_say_hi_view, this, true);

        layoutView = findViewById(R.id.say_hi_layout);
        iconView = findViewById(R.id.say_hi_img);
        contentView = findViewById(R.id.say_hi_content);
        setOnClickListener(this);
        //初始化获取状态
        long timeStamp = SharedPreferencesUtil.getLong("ONE_KEY_SAY_HI_CD_TIME", 0L);
        setNextEnableTime(timeStamp);
        // Runs after the stored time has been applied, so the button shows the cached state while
        // this request is pending.
        MessageApi.getOneKeySayHiStatus(new OneKeySayHiResultListener(this));
    }




    @Override
    public void onClick(View v) {
        // Any status other than 0 ignores the click; the status itself is not changed here.
        if (status == 0) {
            // Scales from 1 to 1.3 about a pivot at 1.5 times the icon's own width and height,
            // outside its bounds; with REVERSE and one repeat it grows for 200 ms and shrinks back
            // for 200 ms.
            ScaleAnimation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                    Animation.RELATIVE_TO_SELF, 1.5f,
                    Animation.RELATIVE_TO_SELF, 1.5f);
            animation.setDuration(200L);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(1);
            animation.setAnimationListener(new OneKeySayHiAnimationListener(this));
            iconView.setAnimation(animation);
            iconView.startAnimation(animation);
            // The request goes out as the animation starts, not after it ends.
            MessageApi.oneKeySayHi(new OneKeySayHiSendListener(this));
        }

    }

    public void setNextEnableTime(long nextEnableTime) {
        // Persisted first, so the cooldown carries over to a new view or a later process.
        SharedPreferencesUtil.putLong("ONE_KEY_SAY_HI_CD_TIME", nextEnableTime);
        this.nextEnableTime = nextEnableTime;
        long currTimeStamp = BaseApi.getTimeStamp();
        // Example: a stored time of 1000 with current 1200 gives status 0 and stops the countdown;
        // with current 900 it gives status 1, removes any pending code 0 and sends it at once.
        if (currTimeStamp >= nextEnableTime) {
            setStatus(0);
            handler.removeMessages(0);
        } else {
            setStatus(1);
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    public void setStatus(int status) {
        this.status = status;
        String content;
        int btnBgId;
        int iconId;
        int colorId;
        // Every non-zero status gets the cooldown background, icon and text colour.
        if (status == 0) {
            btnBgId = R.drawable.dr_bg_find_one_key_say_hi;
            iconId = R.mipmap.ic_say_hi;
            colorId = R.color.white;
            content = "";
        } else {
            btnBgId = R.drawable.dr_bg_find_one_key_say_hi_cd;
            iconId = R.mipmap.ic_say_hi_cd;
            colorId = R.color.first_text_color;
            content = "";
        }
        iconView.setImageResource(iconId);
        contentView.setTextColor(ResUtil.getColor(colorId));
        layoutView.setBackgroundResource(btnBgId);
        contentView.setText(content);
    }


    public void setLifeCycle(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (Lifecycle.Event.ON_STOP == event) {
                    handler.removeMessages(0);
                    LogUtil.d("OneKeySayHiView", "ON_STOP");
                } else if (Lifecycle.Event.ON_START == event) {
                    // ON_START sends code 0 whatever the status is, and ON_STOP removes it, so
                    // nothing runs while stopped.
                    handler.sendEmptyMessage(0);
                    LogUtil.d("OneKeySayHiView", "ON_START");
                }
            }
        });
    }

    public static TextView getContentView(OneKeySayHiView view) {
        return view.contentView;
    }
}
