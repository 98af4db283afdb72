/*
 * Publishes the fetched recharge list to the view model's rechargeList LiveData as returned, null
 * included. Loading is hidden in onComplete rather than here, and no filtering or sorting is
 * applied.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.usercenter.RechargeEntity;
import com.calrifen.live.module.usercenter.vm.RechargeViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class RechargeListListener extends ResponseListener<List<RechargeEntity>> {
    public final RechargeViewModel viewModel;

    public RechargeListListener(RechargeViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<List<RechargeEntity>> respond) {
        List<RechargeEntity> rechargeEntities = respond.getData();
        viewModel.rechargeList.setValue(rechargeEntities);
    }
}
