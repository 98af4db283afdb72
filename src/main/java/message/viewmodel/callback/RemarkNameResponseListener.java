/*
 * After the server accepts a new remark name, spreads it through the app and closes the edit
 * screen.
 */
package message.viewmodel.callback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.vm.EditRemarkNameViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.util.listener.entity.FriendNickEntity;

public class RemarkNameResponseListener extends ResponseListener<User> {

    public final EditRemarkNameViewModel viewModel;

    public RemarkNameResponseListener(EditRemarkNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        // The friendNick returned by the server, not the typed text, is what gets passed on.
        User data = respond.getData();
        viewModel.showToast("修改成功");
        FriendNickEntity entity = new FriendNickEntity();
        entity.friendNick = data.friendNick;
        entity.userId = viewModel.userId;
        // The remark is also written to the IM friend profile, keyed by the user id as a string;
        // with a null callback, the result of that call is not observed.
        V2TIMFriendInfo v2TIMFriendInfo = new V2TIMFriendInfo();
        v2TIMFriendInfo.setUserID(String.valueOf(viewModel.userId) );
        v2TIMFriendInfo.setFriendRemark(data.friendNick);
        V2TIMManager.getFriendshipManager().setFriendInfo(v2TIMFriendInfo,null);
        // The entity is posted on the HT_USER_REMAKE_CHANGE event bus key, using the
        // FriendNickEntity type that FriendNickObserver reads, and the conversation list is
        // reloaded so it shows the new name.
        LiveEventBus.get("HT_USER_REMAKE_CHANGE").post(entity);
        ConversationManagerKit.instance.loadConversation(null);
        // The screen closes last, after every update has been sent.
        viewModel.finish();
    }
}
