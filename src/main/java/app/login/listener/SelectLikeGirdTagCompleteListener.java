/*
 * Moves from tag selection to friend recommendation once the request succeeds, and hides the
 * loading indicator on completion. The returned User is ignored. Only the view model's sex value
 * is passed on, in a Bundle.
 */
package app.login.listener;

import android.os.Bundle;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.ui.RecommendFriendFragment;
import com.calrifen.live.module.login.vm.SelectLikeGirdTagViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class SelectLikeGirdTagCompleteListener extends ResponseListener<User> {

    public final SelectLikeGirdTagViewModel viewModel;

    public SelectLikeGirdTagCompleteListener(SelectLikeGirdTagViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onResponse(BaseRespond<User> respond) {
        Bundle bundle = new Bundle();
        // The key "sex" matches the key used by the other listeners that build Bundles for the
        // login screens.
        bundle.putInt("sex", viewModel.sex.getValue());
        viewModel.navigateTo(RecommendFriendFragment.class, bundle);
    }
    
    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }
}
