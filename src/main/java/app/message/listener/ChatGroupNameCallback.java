/*
 * Receives user profile results from the IM SDK and may put the first profile's nickname into the
 * chat binding's unreadText view.
 */
package app.message.listener;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.StringUtils;

import java.util.List;

public class ChatGroupNameCallback implements V2TIMValueCallback {

    public final ChatFragment chatFragment;

    public ChatGroupNameCallback(ChatFragment fragment){
        this.chatFragment=fragment;
    }

    /**
     * Failures do nothing, so the view keeps whatever text it already had.
     */
    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMUserFullInfo> infos = (List<V2TIMUserFullInfo>) data;
        // The nickname is set only if the chat has no name of its own and the list is non-null and
        // non-empty, so a named chat keeps its name.
        if(StringUtils.isNull(chatFragment.getChatInfo().getChatName())&&infos!=null&&infos.size()>0){
            V2TIMUserFullInfo v2TIMUserFullInfo = infos.get(0);
            ChatFragment.getBinding(chatFragment).unreadText.setText(v2TIMUserFullInfo.getNickName());
        }
    }
}
