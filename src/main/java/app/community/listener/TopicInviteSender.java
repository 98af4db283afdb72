/*
 * When a greeting is chosen in the say-hi dialog, sends it as an IM text message to the user whose
 * topics the fragment lists. It then sets the view model's topicType to 1007, which
 * TopicInviteStateObserver shows as already greeted, and shows a toast.
 */
package app.community.listener;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calrifen.live.module.common.ui.TopicListPageFragment;
import com.calrifen.live.module.common.vm.TopicListPageViewModel;

import app.live.dialog.SayHiDialog;

public class TopicInviteSender implements SayHiDialog.OnSayHiSelectListener {
    public final TopicListPageFragment fragment;

    public TopicInviteSender(TopicListPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSayHiSelected(String msg) {
        MessageInfo info = MessageInfoUtil.buildTextMessage(msg);
        // The state switches to 1007 right after the send is issued, without waiting for
        // ImSendCallback.
        V2TIMManager.getMessageManager()
                .sendMessage(info.getTimMessage(), String.valueOf(TopicListPageFragment.getUserId(fragment)), null, 0, false, null, new ImSendCallback(this));
        ((TopicListPageViewModel) TopicListPageFragment.getViewModel(fragment)).topicType.setValue(1007);
        fragment.showToast("打招呼成功~");
    }
}
