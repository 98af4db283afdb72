/*
 * Hides the live hint view when any message arrives. LiveHintMessageTask posts code 0 with the
 * hint's duration as the delay, and removes pending ones when a new hint arrives.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.calrifen.live.ui.view.LiveHintView;

/**
 * 按照状态进行UI切换
 */
public class LiveHintHandler extends Handler {
    public final LiveHintView view;

    public LiveHintHandler(LiveHintView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        Lifecycle.Event lifecycleEvent = LiveHintView.getLifecycleEvent(view);
        // A null lifecycle event is treated like ON_DESTROY and leaves the view untouched.
        if (lifecycleEvent == null || lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        view.setVisibility(View.GONE);
    }
}
