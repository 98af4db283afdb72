/*
 * First step of a sign-in chain for the community view model. A result code of 0 stores the
 * reply's day value as pendingCount and fires checkInEvent. onComplete then starts the new-user
 * award check, passing this listener so NewUserAwardListener can reach the same view model.
 */
package app.community.publish.callback;

import com.calrifen.live.entity.usercenter.SignInResult;
import com.calrifen.live.module.community.vm.CommunityViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

public class SignInListener extends ResponseListener<SignInResult> {
    public final CommunityViewModel viewModel;

    public SignInListener(CommunityViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public void onResponse(BaseRespond<SignInResult> baseRespond) {
        if (baseRespond.getData().resultCode == 0) {
            viewModel.pendingCount = baseRespond.data.day;
            viewModel.checkInEvent.call();
        }
    }

    @Override
    public void onComplete() {
        //检查新人礼包
        UserApi.checkNewUserAward(new NewUserAwardListener(this));
    }
}
