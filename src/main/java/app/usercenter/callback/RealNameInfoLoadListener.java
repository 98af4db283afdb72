/*
 * Hides loading, stores the fetched attestation info on the real-name view model, then calls the
 * static fillFromEntity with that view model.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.usercenter.AttestaionInfoEntity;
import com.calrifen.live.module.usercenter.vm.RealNameIdentificationViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class RealNameInfoLoadListener extends ResponseListener<AttestaionInfoEntity> {
    public final RealNameIdentificationViewModel viewModel;

    public RealNameInfoLoadListener(RealNameIdentificationViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<AttestaionInfoEntity> respond) {
        viewModel.hideLoading();
        viewModel.attestationInfo = respond.getData();
        // Runs after the assignment so that fillFromEntity sees the new attestationInfo rather
        // than the previous one.
        RealNameIdentificationViewModel.fillFromEntity(viewModel);
    }
}
