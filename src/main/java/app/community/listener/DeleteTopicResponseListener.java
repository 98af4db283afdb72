/*
 * Handles the server response to deleting a topic. When the response arrives, it removes that
 * topic from the list adapter, which it reaches through the profile callback's host. When the
 * request ends, it dismisses the fragment's dialog.
 */
package app.community.listener;

import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class DeleteTopicResponseListener extends ResponseListener<Object> {
    public final ProfileActionCallback host;
    public final CommunityTopicEntity entity;

    public DeleteTopicResponseListener(ProfileActionCallback profileActionCallback, CommunityTopicEntity entity) {
        host = profileActionCallback;
        this.entity = entity;
    }

    @Override
    public void onResponse(BaseRespond r) {
        host.host.fragment.adapter.remove(entity);
    }

    @Override
    public void onComplete() {
        host.host.fragment.dismissDialog();
    }
}
