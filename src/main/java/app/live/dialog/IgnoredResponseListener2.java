/*
 * Response handler whose constructor and onResponse do nothing, so the reply to its request is
 * dropped.
 */
package app.live.dialog;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class IgnoredResponseListener2 extends ResponseListener<Object> {
    public IgnoredResponseListener2(ReportTopicDialog2 dialog) {
        // do nothing
    }

    @Override
    public void onResponse(BaseRespond respond) {
        // do nothing
    }
}
