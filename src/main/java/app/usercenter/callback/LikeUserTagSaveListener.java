/*
 * Handles the save response for liked-user tags: on success it hides loading and closes the page.
 * The returned User is not read and no toast is shown.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.EditLikeUserTagViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class LikeUserTagSaveListener extends ResponseListener<User> {

    public final EditLikeUserTagViewModel viewModel;

    public LikeUserTagSaveListener(EditLikeUserTagViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<User> respond) {
        viewModel.hideLoading();
        viewModel.closePage();
    }

}
