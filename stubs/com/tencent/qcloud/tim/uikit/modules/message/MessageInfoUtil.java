/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/** Builds outgoing MessageInfos and converts IM messages into MessageInfos. */
public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String message) {
        return outgoing(V2TIMManager.getMessageManager().createTextMessage(message), MessageInfo.MSG_TYPE_TEXT, message);
    }

    public static MessageInfo buildCustomMessage(String data) {
        return outgoing(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(Charset.defaultCharset())), MessageInfo.MSG_TYPE_CUSTOM, data);
    }

    /** A picture from a file Uri; its size is read from the file when possible. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = uri == null ? null : (uri.getPath() != null ? uri.getPath() : uri.toString());
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createImageMessage(path), MessageInfo.MSG_TYPE_IMAGE, null);
        info.setDataUri(uri);
        info.setDataPath(path);
        if (path != null) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            info.setImgWidth(Math.max(o.outWidth, 0));
            info.setImgHeight(Math.max(o.outHeight, 0));
        }
        return info;
    }

    /** A recorded voice clip; duration in milliseconds (as AudioPlayer.getDuration gives it), sent in whole seconds. */
    public static MessageInfo buildAudioMessage(String recordPath, int duration) {
        int seconds = Math.max(1, (duration + 999) / 1000);
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createSoundMessage(recordPath, seconds), MessageInfo.MSG_TYPE_AUDIO, null);
        info.setDataPath(recordPath);
        return info;
    }

    private static MessageInfo outgoing(V2TIMMessage msg, int type, Object extra) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setMsgType(type);
        info.setExtra(extra);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage msg) {
        if (msg == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setId(msg.getMsgID());
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setGroup(msg.getGroupID() != null);
        info.setMsgTime(msg.getTimestamp());
        // Every status other than send-failed is reported as sent in this stub, a message still
        // sending included, unlike TUIKit, which also maps the sending status through.
        info.setStatus(msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? MessageInfo.MSG_STATUS_SEND_FAIL : MessageInfo.MSG_STATUS_SEND_SUCCESS);
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(msg.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setDataPath(msg.getImageElem().getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setDataPath(msg.getSoundElem().getPath());
                break;
            // Every element type besides text, image and sound becomes a custom row in this stub,
            // unlike TUIKit, which gives video, file, location and face elements their own row
            // types.
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                byte[] data = msg.getCustomElem() == null ? null : msg.getCustomElem().getData();
                info.setExtra(data == null ? null : new String(data, Charset.defaultCharset()));
                break;
        }
        return info;
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> msgs) {
        List<MessageInfo> out = new ArrayList<>();
        if (msgs != null) {
            for (V2TIMMessage m : msgs) {
                out.add(TIMMessage2MessageInfo(m));
            }
        }
        return out;
    }
}
