/*
 * Receives the reason list for ReportTopicDialog2 and replaces that dialog's adapter data with it.
 */
package app.live.dialog;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class ShareReportListListener extends ResponseListener<List<String>> {
    public final ReportTopicDialog2 reportDialog;

    public ShareReportListListener(ReportTopicDialog2 reportDialog) {
        this.reportDialog = reportDialog;
    }

    @Override
    public void onResponse(BaseRespond<List<String>> respond) {
        reportDialog.adapter.setNewInstance(respond.getData());
    }
}
