/*
 * Shows the group notice dialog when the fetched notice has status 1 and content that
 * StringUtils.isNotNull accepts.
 */
package app.message.listener;

import com.calrifen.live.entity.message.GroupNoticeEntity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class GroupNoticeResponseListener extends ResponseListener<GroupNoticeEntity> {
    public final GroupNoticeObserver listener;

    public GroupNoticeResponseListener(GroupNoticeObserver listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(BaseRespond<GroupNoticeEntity> respond) {
        // Any status other than 1, or rejected content, leaves the screen unchanged. The dialog
        // gets the notice content as its message.
        if (respond.getData().status == 1 && StringUtils.isNotNull(respond.data.content))
            listener.fragment.showNoticeDialog("", respond.data.content);
    }
}
