/*
 * Puts the question list from the server into the view model's qaList and hides the loading
 * indicator when the request completes.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.usercenter.VisitQAEntity;
import com.calrifen.live.module.usercenter.vm.SelectQAViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class SelectQAListListener extends ResponseListener<List<VisitQAEntity>> {
    public final SelectQAViewModel viewModel;

    public SelectQAListListener(SelectQAViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<List<VisitQAEntity>> respond) {
        // The list is passed on as received, so an empty or null list from the server reaches
        // qaList unchanged.
        List<VisitQAEntity> list = respond.getData();
        viewModel.qaList.setValue(list);
    }
}
