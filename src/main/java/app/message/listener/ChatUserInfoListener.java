/*
 * Applies a fetched chat-partner User to the chat screen. It stores the user on the fragment,
 * loads its head picture into moreButton, and sets and redraws the intimacy value. When the
 * current user's sex is 1 and the partner is an anchor, it also shows the partner's avatar in
 * guideVideoChatView and registers that view as a lifecycle observer of the fragment.
 */
package app.message.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ChatUserInfoListener extends ResponseListener<User> {

    public final ChatFragment chatFragment;

    public ChatUserInfoListener(ChatFragment fragment){
        this.chatFragment=fragment;
    }

    @Override
    public void onError(BaseRespond<User> errorBaseRespond) {
        super.onError(errorBaseRespond);
    }

    @Override
    public void onResponse(BaseRespond<User> baseRespond) {

        // The user is stored before the null check, so a response without data clears any earlier
        // partner and then stops.
        chatFragment.setChatUser(baseRespond.getData());
        if (chatFragment.getChatUser() == null) {
            return;
        }
        ImageViewAdapter.setUserAvatarUrl(ChatFragment.getBinding(chatFragment).moreButton, chatFragment.getChatUser().headPic, false);
        chatFragment.setIntimacy(baseRespond.data.userIntimacy);
        chatFragment.updateIntimacyView(chatFragment.getIntimacy());

        if(chatFragment.getChatUser()!=null&& UserMananger.getUser().sex==1&&chatFragment.getChatUser().isAnchor()){
            ChatFragment.getBinding(chatFragment).guideVideoChatView.showAvatar(chatFragment.getChatUser().headPic);
            chatFragment.getLifecycle().addObserver(ChatFragment.getBinding(chatFragment).guideVideoChatView);
        }

    }

}
