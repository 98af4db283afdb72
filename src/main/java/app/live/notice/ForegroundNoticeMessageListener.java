/*
 * Turns incoming IM system messages into foreground notices. Only custom messages whose JSON
 * payload has type 10001 are used; their nested data is parsed into a notice entity and added to
 * the view unless the signed-in user sent it.
 */
package app.live.notice;

import androidx.lifecycle.Lifecycle;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.entity.common.SystemMessage;
import com.calrifen.live.entity.community.ForegroundNoticeEntity;
import com.calrifen.live.ui.view.ForegroundNoticeView;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;

/**
 * 接收系统消息，更新UI
 */
public class ForegroundNoticeMessageListener extends IMEventListener {

    public final ForegroundNoticeView view;

    public ForegroundNoticeMessageListener(ForegroundNoticeView view) {
        this.view = view;
    }

    @Override
    public void onSystemMessage(V2TIMMessage msg) {
        super.onSystemMessage(msg);
        // Messages that arrive after the view's lifecycle reached ON_DESTROY are dropped, so
        // nothing is added to a destroyed view.
        if (ForegroundNoticeView.getLifecycleEvent(view) == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }

        V2TIMCustomElem customElem = msg.getCustomElem();
        byte[] data = customElem.getData();
        String json = "";

        // A null payload, or one that decodes to an empty string, ends handling here. The bytes
        // are decoded with the platform default charset.
        if (data != null) {
            json = new String(data);
            if (!StringUtils.isNotNull(json))
                return;
            // Any exception from parsing, from comparing the sender or from adding the notice is
            // swallowed, so a malformed payload just drops the message.
            try {
                SystemMessage systemMessage = GsonUtil.fromJson(json, SystemMessage.class);
                if (systemMessage.type != 10001) {
                    return;
                }
                ForegroundNoticeEntity entity = GsonUtil.fromJson(systemMessage.data, ForegroundNoticeEntity.class);

                // Notices whose sender id equals the signed-in user's id are skipped.
                if (entity.fromUserId == UserMananger.getUser().userId) {
                    return;
                }

                view.addNotice(entity);

            } catch (Exception e) {
            }
        }
    }
}
