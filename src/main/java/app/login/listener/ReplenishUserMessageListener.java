/*
 * Moves on from the profile step once the request succeeds, and hides the loading indicator on
 * completion. The response body is not read. Only the sex already held in the view model goes
 * forward, in a Bundle to the tag-selection fragment.
 */
package app.login.listener;

import android.os.Bundle;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.ui.SelectLikeGirdTagFragment;
import com.calrifen.live.module.login.vm.ReplenishUserMessageViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ReplenishUserMessageListener extends ResponseListener<User> {

    public final ReplenishUserMessageViewModel viewModel;

    public ReplenishUserMessageListener(ReplenishUserMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onResponse(BaseRespond<User> respond) {
        Bundle bundle = new Bundle();
        // The sex value is read from the view model when the response arrives and stored under the
        // key "sex" for SelectLikeGirdTagFragment.
        bundle.putInt("sex", viewModel.sex.getValue());
        viewModel.navigateTo(SelectLikeGirdTagFragment.class, bundle);
    }
    
    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }
}
