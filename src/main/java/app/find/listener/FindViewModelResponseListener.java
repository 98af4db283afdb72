/*
 * Handles the reply to a find-screen request: a result code of 1005 fires the view model's
 * accostEvent, every other code is ignored, and completion does nothing.
 */
package app.find.listener;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.module.find.vm.FindViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class FindViewModelResponseListener extends ResponseListener<ResultEntity> {

    public final FindViewModel viewModel;

    public FindViewModelResponseListener(FindViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        if (respond.getData().resultCode == 1005) {
            viewModel.accostEvent.call();
        }
    }

    @Override
    public void onComplete() {

    }

}
