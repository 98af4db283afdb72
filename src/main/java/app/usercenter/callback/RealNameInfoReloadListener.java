/*
 * Hides loading, replaces the real-name view model's attestationInfo with the fetched one and
 * refills through fillFromEntity, the same steps as RealNameInfoLoadListener.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.usercenter.AttestaionInfoEntity;
import com.calrifen.live.module.usercenter.vm.RealNameIdentificationViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class RealNameInfoReloadListener extends ResponseListener<AttestaionInfoEntity> {
    public final RealNameIdentificationViewModel viewModel;

    public RealNameInfoReloadListener(RealNameIdentificationViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<AttestaionInfoEntity> respond) {
        viewModel.hideLoading();
        viewModel.attestationInfo = respond.getData();
        // Must follow the assignment above, since fillFromEntity reads the view model's
        // attestationInfo.
        RealNameIdentificationViewModel.fillFromEntity(viewModel);

    }
}
