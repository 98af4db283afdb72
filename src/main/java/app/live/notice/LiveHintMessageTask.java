/*
 * Parses a live hint system message on a background thread and schedules its display. Only custom
 * messages with JSON type 10006 pass. The nested data becomes a hint entity: its text is shown
 * through LiveHintShowTask on the main thread, and its duration schedules the hide.
 */
package app.live.notice;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.calrifen.live.entity.LiveHintEntity;
import com.calrifen.live.entity.common.SystemMessage;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveHintMessageTask implements Runnable {
    public final LiveHintMessageListener parent;
    public final V2TIMMessage message;

    public LiveHintMessageTask(LiveHintMessageListener parent, V2TIMMessage message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public void run() {
        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }

        V2TIMCustomElem customElem = message.getCustomElem();
        byte[] data = customElem.getData();
        String json = "";

        // Null payloads are dropped. The payload bytes are decoded with the platform default
        // charset.
        if (data == null) {
            return;
        }

        json = new String(data);
        LogUtil.d(LiveHintMessageTask.class.getSimpleName(), json);
        if (!StringUtils.isNotNull(json)) {
            return;
        }

        // Any exception during parsing or scheduling is swallowed, and the message is dropped.
        try {
            SystemMessage systemMessage = GsonUtil.fromJson(json, SystemMessage.class);
            if (systemMessage.type != 10006) {
                return;
            }

            LiveHintEntity entity = GsonUtil.fromJson(systemMessage.data, LiveHintEntity.class);
            // Cancels any pending hide from an earlier hint, so the old timer cannot cut the new
            // hint short.
            parent.view.handler.removeMessages(0);
            AndroidSchedulers.mainThread().scheduleDirect(new LiveHintShowTask(this, entity));

            // Duration is in seconds: 3 becomes a 3000 ms delay before code 0 hides the view. Zero
            // or a negative value keeps the hint shown, with no hide scheduled.
            if (entity.duration > 0) {
                parent.view.handler.sendEmptyMessageDelayed(0, entity.duration * 1000);
            }

        } catch (Exception e) {
        }
    }
}
