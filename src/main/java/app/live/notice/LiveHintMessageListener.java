/*
 * Receives IM system messages for the live hint view and moves parsing off the main thread. Each
 * message is handed to a LiveHintMessageTask on the RxJava io scheduler, unless the view's
 * lifecycle has reached ON_DESTROY.
 */
package app.live.notice;

import androidx.lifecycle.Lifecycle;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.ui.view.LiveHintView;
import com.calrifen.live.util.LogUtil;

import io.reactivex.schedulers.Schedulers;

/**
 * 接收系统消息，更新UI
 */
public class LiveHintMessageListener extends IMEventListener {

    public final LiveHintView view;

    public LiveHintMessageListener(LiveHintView view) {
        this.view = view;
    }

    @Override
    public void onSystemMessage(V2TIMMessage msg) {
        super.onSystemMessage(msg);
        Lifecycle.Event event = LiveHintView.getLifecycleEvent(view);
        // Unlike in LiveHintHandler, a null event here does not block the message.
        if (event != null && event == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        LogUtil.d(LiveHintMessageListener.class.getSimpleName(), "LiveHintView");
        Schedulers.io().scheduleDirect(new LiveHintMessageTask(this, msg));
    }
}
