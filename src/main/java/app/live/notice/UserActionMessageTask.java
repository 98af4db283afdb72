/*
 * Parses a user action system message on a background thread and passes it to the online notice
 * view. The view must not be destroyed, and the message must be custom with a non-empty payload
 * whose JSON type is 10004. The nested data becomes a user action entity, which is handed to
 * UserActionShowTask on the main thread.
 */
package app.live.notice;

import androidx.lifecycle.Lifecycle;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.calrifen.live.entity.common.SystemMessage;
import com.calrifen.live.entity.common.UserActionEntity;
import com.calrifen.live.ui.view.UserOnlineNoticeView;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 解析自定义消息
 */
public class UserActionMessageTask implements Runnable {
    public final UserOnlineMessageListener listener;
    public final V2TIMMessage message;

    public UserActionMessageTask(UserOnlineMessageListener listener, V2TIMMessage message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        // This is checked on the worker thread before parsing, so a view destroyed in the meantime
        // skips all the work.
        if (UserOnlineNoticeView.getLifecycleEvent(listener.view) == Lifecycle.Event.ON_DESTROY) {
            return;
        }

        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }

        V2TIMCustomElem customElem = message.getCustomElem();
        byte[] data = customElem.getData();
        String json = "";

        if (data == null) {
            return;
        }

        json = new String(data);
        if (!StringUtils.isNotNull(json)) {
            return;
        }

        // Any parse or scheduling exception is swallowed, which drops the message.
        try {
            SystemMessage systemMessage = GsonUtil.fromJson(json, SystemMessage.class);
            if (systemMessage.type != 10004) {
                return;
            }

            UserActionEntity entity = GsonUtil.fromJson(systemMessage.data, UserActionEntity.class);

            AndroidSchedulers.mainThread().scheduleDirect(new UserActionShowTask(this, entity));

        } catch (Exception e) {
        }
    }
}
