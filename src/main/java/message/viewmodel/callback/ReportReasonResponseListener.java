/*
 * Fills the report screen's list of reasons from the server response.
 */
package message.viewmodel.callback;

import com.calrifen.live.module.message.vm.ReportUserViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

/**
 *举报原因响应监听器
 * */
public class ReportReasonResponseListener extends ResponseListener<List<String>> {

    public final ReportUserViewModel viewModel;

    public ReportReasonResponseListener(ReportUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
    }

    @Override
    public void onResponse(BaseRespond<List<String>> respond) {
        // The listener passes the list on as returned, without copying or filtering; a null list
        // reaches reportReasons as null.
        List<String> data = respond.getData();
        viewModel.reportReasons.setValue(data);
    }
}
