/*
 * Receives the report reasons requested by ReportTopicDialog and replaces its adapter data with
 * them, which redraws the list.
 */
package app.live.dialog;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class ReportTopicListListener extends ResponseListener<List<String>> {
    public final ReportTopicDialog topicDialog;

    public ReportTopicListListener(ReportTopicDialog topicDialog) {
        this.topicDialog = topicDialog;
    }

    @Override
    public void onResponse(BaseRespond<List<String>> respond) {
        topicDialog.getAdapter().setNewInstance(respond.getData());
    }
}
