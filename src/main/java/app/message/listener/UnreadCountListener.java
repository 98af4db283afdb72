/*
 * Shows a fetched unread count in the message fragment's header view. The isHasDialog flag is
 * passed unchanged to the base listener.
 */
package app.message.listener;

import com.calrifen.live.entity.message.ToMeetYouResp;
import com.calrifen.live.module.message.ui.MessageFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class UnreadCountListener extends ResponseListener<ToMeetYouResp> {

    public final MessageFragment messageFragment;

    public UnreadCountListener(MessageFragment fragment, boolean isHasDialog){
        super(isHasDialog);
        this.messageFragment=fragment;
    }

    @Override
    public void onResponse(BaseRespond<ToMeetYouResp> baseRespond) {
        ToMeetYouResp toMeetYouResp = baseRespond.getData();
        // Nothing changes when the response has no data or the fragment returns no header view.
        if(toMeetYouResp!=null&&messageFragment.getCommodHeaderView()!=null){
            messageFragment.getCommodHeaderView().setUnreadCount(toMeetYouResp.count);
        }
    }
}
