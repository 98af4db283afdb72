/*
 * Handles the server's content check for a chat message that is waiting to be sent: a zero result
 * code sends the held message, any other code shows a toast, and the send popup is dismissed when
 * the request completes.
 */
package app.message.listener;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ContentCheckResponseListener extends ResponseListener<ResultEntity> {
    public final ChatMessageActionListener inputController;
    public final MessageInfo message;

    public ContentCheckResponseListener(ChatMessageActionListener listener, MessageInfo info) {
        this.inputController = listener;
        this.message = info;
    }

    @Override
    public void onComplete() {
        // The popup was shown before the check started, and closing it here covers the pass and
        // the block branches alike.
        ChatFragment.getSendPopup(inputController.fragment).dismiss();

    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        if (respond.getData().resultCode == 0) {
            //发送
            inputController.fragment.sendMessageDefault(message);
        } else {
            //内容涉嫌违规，已进行拦截处理。
            inputController.fragment.showToast(StringUtils.getNotNullString(respond.data.resultMsg, "内容涉嫌违规，已进行拦截处理。"));
        }
    }
}
