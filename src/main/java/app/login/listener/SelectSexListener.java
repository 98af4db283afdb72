/*
 * Finishes the sex-selection step. Each response first reports a registration through AdvertUtil.
 * Then the sex held in the view model picks the next screen, either tag selection or friend
 * recommendation, and it is passed on in a Bundle under "sex". The loading indicator is hidden on
 * completion.
 */
package app.login.listener;

import android.os.Bundle;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.ui.RecommendFriendFragment;
import com.calrifen.live.module.login.ui.SelectLikeGirdTagFragment;
import com.calrifen.live.module.login.vm.LoginSelectSexViewModel;
import com.calrifen.live.util.advert.AdvertUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class SelectSexListener extends ResponseListener<User> {

    public final LoginSelectSexViewModel viewModel;

    public SelectSexListener(LoginSelectSexViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onResponse(BaseRespond<User> respond) {
        // AdvertUtil.onRegister is called before any navigation, on every response, whatever its
        // data.
        AdvertUtil.getInstance().onRegister();
        // Only the value 2 leads to SelectLikeGirdTagFragment. Any other value goes straight to
        // RecommendFriendFragment. Both paths use redirectTo and carry the same "sex" entry.
        if (viewModel.sex.getValue() == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("sex", viewModel.sex.getValue());
            viewModel.redirectTo(SelectLikeGirdTagFragment.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("sex", viewModel.sex.getValue());
            viewModel.redirectTo(RecommendFriendFragment.class, bundle);
        }
    }
    
    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }
}
