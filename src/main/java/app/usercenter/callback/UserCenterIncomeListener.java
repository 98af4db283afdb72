/*
 * Puts the income summary from the server into the user center's incomeGather. It does not
 * override onComplete, so it never hides a loading indicator itself.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.usercenter.InComeGatherEntity;
import com.calrifen.live.module.usercenter.vm.UserCengerViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class UserCenterIncomeListener extends ResponseListener<InComeGatherEntity> {
    public final UserCengerViewModel viewModel;

    public UserCenterIncomeListener(UserCengerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<InComeGatherEntity> respond) {
        InComeGatherEntity inComeGatherEntity = respond.getData();
        viewModel.incomeGather.setValue(inComeGatherEntity);
    }
}
