/*
 * Publishes the fetched attestation status to the identification view model's LiveData and hides
 * loading; loading is hidden only here, in onResponse.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.usercenter.AttestaionInfoStatus;
import com.calrifen.live.module.usercenter.vm.IdentificationViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class IdentificationListener extends ResponseListener<AttestaionInfoStatus> {

    public final IdentificationViewModel viewModel;

    public IdentificationListener(IdentificationViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<AttestaionInfoStatus> respond) {
        viewModel.hideLoading();
        // The data is set as returned, so observers receive null if the response carries none.
        viewModel.attestationStatusLiveData.setValue(respond.getData());
    }
}
