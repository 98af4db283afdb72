/*
 * Fills the friend adapter with the recommended users from a successful reply and closes the
 * fragment's dialog when the request completes.
 */
package app.login.listeners;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.ui.RecommendFriendFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class RecommendUsersResponseListener extends ResponseListener<List<User>> {

    public final RecommendFriendFragment fragment;

    public RecommendUsersResponseListener(RecommendFriendFragment value) {
        this.fragment = value;
    }

    @Override
    public void onComplete() {
        this.fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond<List<User>> response) {
        // The response data replaces the adapter's current list, not appended to it.
        RecommendFriendFragment.getFriendAdapter(this.fragment).setNewInstance(response.getData());
    }
}
