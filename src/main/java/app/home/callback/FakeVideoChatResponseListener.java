/*
 * Handles the reply to the fake video chat request made by HomeFakeVideoChatTask. On result code
 * 1, it opens the fake video chat screen in a container activity from the task's fragment, as long
 * as no call room is active. The returned user's nick, follow flag, avatar and id are put in a
 * Bundle and sent with that screen.
 */
package app.home.callback;

import android.os.Bundle;

import com.tencent.liteav.model.TRTCAVCallImpl;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.FakeVideoChatFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class FakeVideoChatResponseListener extends ResponseListener<User> {

    public final HomeFakeVideoChatTask task;

    public FakeVideoChatResponseListener(HomeFakeVideoChatTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        // Any result code other than 1 is ignored.
        if (respond.data.resultCode == 1) {
            // If the shared call instance reports that it is already in a room, the screen is not
            // opened over that call.
            if (!TRTCAVCallImpl.sharedInstance(task.fragment.getActivity()).isInRoom()) {
                User user = respond.data;
                Bundle bundle = new Bundle();
                bundle.putString("user_name", user.nick);
                bundle.putInt("isFollow", user.isFollow);
                bundle.putString("userAvatar", user.headPic);
                bundle.putLong("user_id", user.userId);
                task.fragment.startContainerActivity(FakeVideoChatFragment.class, bundle);
            }
        }
    }
}
