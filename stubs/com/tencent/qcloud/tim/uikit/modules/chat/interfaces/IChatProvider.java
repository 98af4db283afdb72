/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface IChatProvider {
    List<MessageInfo> getDataSource();

    /** front: put before the present rows (older history), else after them. */
    boolean addMessageList(List<MessageInfo> msgs, boolean front);
}
