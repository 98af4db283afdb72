/*
 * Draws custom IM messages in the group chat list. For a message with a custom element, it decodes
 * the element's bytes as JSON into a CustomMsg. It then hands the result, together with the view
 * holder, to the group chat adapter for binding. Messages of other element types are skipped, and
 * payloads that fail to decode are only logged.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.calrifen.live.entity.chat.CustomMsg;
import com.calrifen.live.module.message.ui.GroupChatFragment;
import com.calrifen.live.util.LogUtil;

import com.google.gson.internal.Primitives;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GroupCustomMessageDrawListener implements IOnCustomMessageDrawListener {
    public final GroupChatFragment.ChatAdapter adapter;

    public GroupCustomMessageDrawListener(GroupChatFragment.ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup customContainer, MessageInfo info) {
        // Non-custom elements return here without drawing anything.
        if (info.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
            return;
        V2TIMCustomElem customElem = info.getTimMessage().getCustomElem();
        CustomMsg customMsg = null;
        try {
            // The bytes are turned into text with the platform default charset.
            String data = new String(customElem.getData());
            Object parsed = new Gson().fromJson(data, (Type) CustomMsg.class);
            // wrap returns CustomMsg itself because it is not a primitive type, so this is a plain
            // checked cast of the Gson result.
            customMsg = (CustomMsg) Primitives.wrap(CustomMsg.class).cast(parsed);
        } catch (Exception e) {
            LogUtil.d("", "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
        }
        // A parse exception reaches this point with customMsg still null, so that payload is
        // logged twice: once with the error and once as having no data. A JSON literal null takes
        // the same path without an exception.
        if (customMsg == null) {
            LogUtil.d("", "No Custom Data: " + new String(customElem.getData()));
        } else {
            adapter.bindCustomMessage(info, (MessageCustomHolder) customContainer, customMsg);
        }
    }
}
