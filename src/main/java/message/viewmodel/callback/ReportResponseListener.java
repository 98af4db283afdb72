/*
 * Handles a successful user report by showing a report-succeeded toast and closing the report
 * screen; onComplete hides the loading indicator.
 */
package message.viewmodel.callback;

import com.calrifen.live.module.message.vm.ReportUserViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ReportResponseListener extends ResponseListener<Object> {

    public final ReportUserViewModel viewModel;

    public ReportResponseListener(ReportUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
    }

    @Override
    public void onResponse(BaseRespond respond) {
        viewModel.showToast("举报成功");
        viewModel.finish();
    }
}
