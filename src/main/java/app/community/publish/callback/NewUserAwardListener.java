/*
 * Second step after sign-in, handling the new-user award check that SignInListener.onComplete
 * starts. On result code 1114 it pushes the award images into the community view model's
 * imageListEvent, requests the user's experience coupon and refreshes user info from the server.
 * Other codes do nothing.
 */
package app.community.publish.callback;

import com.calrifen.live.entity.community.NewUserAwardResult;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.CallApi;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 新人礼包
 * 再走体验礼包
 */
public class NewUserAwardListener extends ResponseListener<NewUserAwardResult> {
    public final SignInListener signInListener;

    public NewUserAwardListener(SignInListener signInListener) {
        this.signInListener = signInListener;
    }

    @Override
    public void onResponse(BaseRespond<NewUserAwardResult> baseRespond) {
        if (baseRespond.getData().resultCode == 1114) {
            //新手礼包
            signInListener.viewModel.imageListEvent.setValue(baseRespond.getData().list);
            CallApi.getSelfUserExperienceCoupon(new ExperienceCouponListener(this));
            UserApi.refreshUserInfoFromRemote();
        }
    }

    /**
     * Overridden as empty, so reaching completion adds no behaviour of its own here.
     */
    @Override
    public void onComplete() {
    }
}
