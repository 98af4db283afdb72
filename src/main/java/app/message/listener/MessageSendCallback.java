/*
 * After a message sent through V2TIMManager succeeds, adds the local MessageInfo to the chat list
 * of the current conversation, if one is open. Progress and error callbacks do nothing.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.lang.reflect.Field;

public class MessageSendCallback implements V2TIMSendCallback {
    public final MessageInfo messageInfo;

    public MessageSendCallback(VideoGiftSendListener videoGiftSendListener, MessageInfo info) {
        messageInfo = info;
    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onSuccess(Object v2TIMMessage) {
        V2TIMMessage message = (V2TIMMessage) v2TIMMessage;
        try{
            ChatManagerKit chatManagerKit = C2CChatManagerKit.getInstance();
            // 通过反射取出当前会话的 provider，把已发送的消息加入列表
            Field field = ChatManagerKit.class.getDeclaredField("mCurrentProvider");
            // The field is private, so access must be enabled before reading it; if the field is
            // missing or unreadable the exception is swallowed and nothing is added.
            field.setAccessible(true);
            ChatProvider mCurrentProvider = (ChatProvider) field.get(chatManagerKit);
            if (mCurrentProvider != null) {
                messageInfo.setStatus(2);
                // The time is taken from the sent V2TIMMessage, not from when the MessageInfo was
                // built.
                messageInfo.setMsgTime(message.getTimestamp());
                mCurrentProvider.addMessageInfo(messageInfo);
            }
        }catch (Exception ignored){

        }

    }
}
