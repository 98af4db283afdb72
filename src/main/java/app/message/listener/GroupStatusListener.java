/*
 * Sets the group chat's mute state from a server status response.
 */
package app.message.listener;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.module.message.ui.GroupChatFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class GroupStatusListener extends ResponseListener<ResultEntity> {
    public final GroupChatFragment fragment;

    public GroupStatusListener(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        ResultEntity entity = respond.getData();
        // Only result code 1102 marks the user as muted. Every other code writes false to isMuted,
        // and observers of the view model then see that value.
        GroupChatFragment.getViewModel(fragment).isMuted.setValue(entity.resultCode == 1102);
    }
}
