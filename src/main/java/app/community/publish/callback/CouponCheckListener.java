/*
 * Handles the reply of a request returning a ResultEntity. When the server's result code is 1120
 * it fires the community view model's bindPhoneEvent, and any other code is ignored.
 */
package app.community.publish.callback;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.module.community.vm.CommunityViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class CouponCheckListener extends ResponseListener<ResultEntity> {
    public final CommunityViewModel viewModel;

    public CouponCheckListener(CommunityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> baseRespond) {
        if (baseRespond.getData().resultCode == 1120) {
            viewModel.bindPhoneEvent.call();
        }
    }
}
