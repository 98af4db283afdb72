/*
 * Sends the users picked on the recommend screen as one batch-follow request. With no selection it
 * goes straight home. Otherwise it shows a progress dialog, builds the request, and leaves the
 * reply to BatchFollowResponseListener.
 */
package app.login.listeners;

import android.view.View;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.usercenter.BatchFollowRequest;
import com.calrifen.live.module.login.ui.RecommendFriendFragment;
import com.calrifen.live.util.http.api.UserApi;

import java.util.ArrayList;
import java.util.List;

public class RecommendFollowClickListener implements View.OnClickListener {

    public final RecommendFriendFragment fragment;

    public RecommendFollowClickListener(RecommendFriendFragment value) {
        this.fragment = value;
    }

    @Override
    public void onClick(View v) {
        List<User> userList = RecommendFriendFragment.getFriendAdapter(this.fragment).selectedUsers;
        if (userList.size() == 0) {
            RecommendFriendFragment.getViewModel(this.fragment).goHome();
        } else {
            this.fragment.showProgressDialog();
            BatchFollowRequest request = new BatchFollowRequest();
            // Sized to the selection; each entry carries only the user's id, in the order of
            // selectedUsers, so three selected users give three entries.
            request.followList = new ArrayList<>(userList.size());
            for (User user : userList) {
                BatchFollowRequest.FollowUser followUser = new BatchFollowRequest.FollowUser();
                followUser.userId = user.userId;
                request.followList.add(followUser);
            }
            UserApi.batchFollowUsers(request, new BatchFollowResponseListener(this));
        }
    }
}
