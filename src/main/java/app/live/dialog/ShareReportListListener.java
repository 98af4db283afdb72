package app.live.dialog;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class ShareReportListListener extends ResponseListener<List<String>> {
    public final ReportTopicDialog2 shareAdapter;

    public ShareReportListListener(ReportTopicDialog2 shareAdapter) {
        this.shareAdapter = shareAdapter;
    }

    @Override
    public void onResponse(BaseRespond<List<String>> respond) {
        shareAdapter.adapter.setNewInstance(respond.getData());
    }
}
