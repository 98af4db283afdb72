/*
 * Completes a gift message send started by VoiceChatGiftListener. When the IM SDK reports success,
 * it marks the local MessageInfo as sent and stamps it with the sent message's timestamp. It then
 * adds the message to the chat provider currently held by the C2C chat manager. Errors and
 * progress callbacks do nothing.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.lang.reflect.Field;

/**
 * 消息监听实现类。
 */
public class GiftMessageSendCallback implements V2TIMSendCallback {

    public final MessageInfo message;

    public GiftMessageSendCallback(VoiceChatGiftListener owner, MessageInfo info) {
        this.message = info;
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess(Object o) {
        V2TIMMessage v2TIMMessage = (V2TIMMessage) o;
        //发送成功后将礼物消息加入当前会话
        try {
            C2CChatManagerKit manager = C2CChatManagerKit.getInstance();
            // The provider is read by reflection from the private mCurrentProvider field declared
            // on ChatManagerKit. If the field lookup throws or the provider is null, the message
            // is not added and nothing is reported.
            Field privateStringField = ChatManagerKit.class.getDeclaredField("mCurrentProvider");
            privateStringField.setAccessible(true);
            ChatProvider provider = (ChatProvider) privateStringField.get(manager);
            if (provider != null) {
                message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                message.setMsgTime(v2TIMMessage.getTimestamp());
                provider.addMessageInfo(message);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onProgress(int progress) {
    }

}
