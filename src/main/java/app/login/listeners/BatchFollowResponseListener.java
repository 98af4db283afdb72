/*
 * Handles the reply to the batch-follow request sent by RecommendFollowClickListener. A successful
 * response shows a success toast and sends the user home through the view model.
 */
package app.login.listeners;

import com.calrifen.live.module.login.ui.RecommendFriendFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class BatchFollowResponseListener extends ResponseListener<Object> {

    public final RecommendFollowClickListener owner;

    public BatchFollowResponseListener(RecommendFollowClickListener value) {
        this.owner = value;
    }

    @Override
    public void onComplete() {
        // Runs when the request finishes and closes the fragment's dialog.
        this.owner.fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond response) {
        this.owner.fragment.showToast("关注成功");
        RecommendFriendFragment.getViewModel(this.owner.fragment).goHome();
    }
}
