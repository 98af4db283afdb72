/*
 * Receives the reply to the mark-as-read request sent after a swipe; it neither stores its
 * constructor argument nor acts on the response.
 */
package app.message.listener;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ToMeetYouReadResponseListener extends ResponseListener<Object> {
    //region Constructor and Field
    public ToMeetYouReadResponseListener(ToMeetYouItemClickListener owner) {
    }
    //endregion

    @Override
    public void onResponse(BaseRespond respond) {

    }
}
