/*
 * Shows a follow-success toast on the ToMeetYou fragment, reached through the swipe listener, when
 * the follow request sent after a swipe succeeds.
 */
package app.message.listener;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ToMeetYouFollowResponseListener extends ResponseListener<Object> {
    //region Constructor and Field
    public final ToMeetYouItemClickListener owner;

    public ToMeetYouFollowResponseListener(ToMeetYouItemClickListener owner) {
        this.owner = owner;
    }
    //endregion

    @Override
    public void onResponse(BaseRespond respond) {
        owner.fragment.showToast("关注成功");
    }
}
