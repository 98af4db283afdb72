/*
 * Receives the conversation list from the UI kit and gives one ConversationProvider to both the
 * conversation adapter and the intimacy adapter. It then asks the fragment's provider to load user
 * info for its whole data source. A failure only shows a long toast.
 */
package app.message.listener;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.module.message.ui.MessageFragment;
import com.calrifen.live.util.LogUtil;

public class MessageConversationCallback implements IUIKitCallBack {

    public final MessageFragment messageFragment;

    public MessageConversationCallback(MessageFragment fragment){
        this.messageFragment=fragment;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        ToastUtil.toastLongMessage("");
    }

    @Override
    public void onSuccess(Object data) {
        LogUtil.d("", "loadConversation:onSuccess-", data);
        ConversationListAdapter adapter = messageFragment.getConversationAdapter();
        ConversationProvider provider = (ConversationProvider) data;
        adapter.setDataProvider(provider);
        // Both tabs read this same provider, so TabClickListener2 only has to swap adapters to
        // switch lists.
        messageFragment.getIntimacyAdapter().setDataProvider(provider);

        // This runs after both adapters have the provider, so they already hold the list when user
        // info is requested.
        messageFragment.getConversationProvider().getAllUserInfo(messageFragment.getConversationProvider().getDataSource());
    }
}
