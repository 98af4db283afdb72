/*
 * Sends the greeting picked in the say-hi dialog to the viewed user as a plain IM text message. It
 * then updates the view model and shows a toast.
 */
package app.usercenter.listener;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;

import app.live.dialog.SayHiDialog;

public class GreetingSendListener implements SayHiDialog.OnSayHiSelectListener {
    public final UserMessageDetailFragment fragment;

    public GreetingSendListener(UserMessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSayHiSelected(String text) {
        MessageInfo msgInfo = MessageInfoUtil.buildTextMessage(text);
        // No offline push info is passed here, unlike the gift send.
        V2TIMManager.getMessageManager().sendMessage(
                msgInfo.getTimMessage(),
                String.valueOf(UserMessageDetailFragment.getUserId(fragment)) ,
                null,
                0,
                false,
                null,
                new GreetingSendCallback(this));
        // The view model's errorCode is set to 1007 and the toast is shown right after the send
        // call, without waiting for the send result.
        UserMessageDetailFragment.getViewModel(fragment).errorCode.setValue(1007);
        fragment.showToast("打招呼成功~");
    }
}
