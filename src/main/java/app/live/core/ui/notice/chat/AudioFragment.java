/*
 * Hold-to-talk recording panel built in code. onTouch starts recording on press, tracks whether
 * the finger has moved far enough up to cancel, and stops recording on release. AudioPlayer then
 * calls onRecordFinished, which drops the clip, reports a failure or too-short state, or builds an
 * audio message for the callback. The canceled flag, set by touches and read at completion, is the
 * state these steps share.
 */
package app.live.core.ui.notice.chat;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * Voice input panel of the chat: hold the button to record, release to send, slide up before
 * releasing to cancel. Record states sent to the callback: 1 recording, 2 stopped, 3 slide up to
 * cancel, 4 too short, 5 failed. A finished clip is handed on with its length in seconds.
 */
public class AudioFragment extends Fragment implements View.OnTouchListener {

    /**
     * In touch pixels, not dp, since it is compared with raw event coordinates.
     */
    public static final int CANCEL_DISTANCE = 100;
    /**
     * Milliseconds: duration / 1000 is what the callback gets as seconds.
     */
    public static final int MIN_DURATION = 1000;

    public ChatLayout chatLayout;
    public ActionListener callback;
    public TextView recordButton;
    public float startY;
    public boolean canceled;

    public void setChatLayout(ChatLayout chatLayout) {
        this.chatLayout = chatLayout;
    }

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The panel is 200 dp tall and the button a 120 dp square, converted with the screen
        // density.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density)));
        recordButton = new TextView(inflater.getContext());
        recordButton.setText("按住说话");
        recordButton.setTextColor(Color.WHITE);
        recordButton.setGravity(Gravity.CENTER);
        recordButton.setBackgroundColor(0xFFFF5E8E);
        int size = (int) (120 * density);
        root.addView(recordButton, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        recordButton.setOnTouchListener(this);
        return root;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                canceled = false;
                recordButton.setText("松开结束");
                AudioPlayer.getInstance().startRecord(this::onRecordFinished);
                notifyState(1);
                // Consuming the press keeps the following move and up events coming to this
                // button.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: pressed at y 300, a finger at 190 is 110 px up, past 100, so state 3 is
                // sent once; back at 250 it returns to 1. Only changes are reported.
                boolean cancel = event.getY() - startY < -CANCEL_DISTANCE;
                if (cancel != canceled) {
                    canceled = cancel;
                    notifyState(cancel ? 3 : 1);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Recomputed from the release point and set before stopRecord, so onRecordFinished
                // sees the final choice even if it runs during that call.
                canceled = event.getY() - startY < -CANCEL_DISTANCE;
                recordButton.setText("按住说话");
                notifyState(2);
                AudioPlayer.getInstance().stopRecord();
                return true;
        }
        return false;
    }

    public void onRecordFinished(Boolean success) {
        if (canceled) {
            return;
        }
        // Checks run in order: a cancel drops the clip silently, then failure is reported, then
        // length is checked; an 800 ms clip gives state 4.
        if (success == null || !success) {
            notifyState(5);
            return;
        }
        int duration = AudioPlayer.getInstance().getDuration();
        if (duration < MIN_DURATION) {
            notifyState(4);
            return;
        }
        MessageInfo info = MessageInfoUtil.buildAudioMessage(AudioPlayer.getInstance().getPath(), duration);
        if (callback != null && info != null) {
            // Integer division truncates, so 2700 ms is passed as 2 seconds. A null message sends
            // nothing and reports no state.
            callback.handleMediaMessage(info, duration / 1000);
        }
    }

    public void notifyState(int state) {
        if (callback != null) {
            callback.handleRecordState(state);
        }
    }

    public interface ActionListener {
        void handleMediaMessage(MessageInfo messageInfo, int duration);

        void handleRecordState(int state);
    }
}
