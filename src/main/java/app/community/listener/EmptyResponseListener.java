/*
 * Response listener whose onResponse does nothing, for requests whose result the caller does not
 * act on.
 */
package app.community.listener;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class EmptyResponseListener extends ResponseListener<Object> {
    public EmptyResponseListener(TopicListClickListener topicListClickListener) {
    }

    @Override
    public void onResponse(BaseRespond r) {}

}
