/*
 * Reply handler for a submitted report; its constructor and onResponse do nothing, and the dialog
 * closes without waiting.
 */
package app.live.dialog;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ReportSubmitListener extends ResponseListener<Object> {
    public ReportSubmitListener(ReportTopicDialog topicDialog) {
        // do nothing
    }

    @Override
    public void onResponse(BaseRespond respond) {
        // do nothing
    }
}
