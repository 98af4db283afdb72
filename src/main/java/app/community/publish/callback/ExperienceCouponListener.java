/*
 * Receives the reply of the self experience-coupon request that NewUserAwardListener issues after
 * a new-user award; its onResponse leaves the coupon result untouched.
 */
package app.community.publish.callback;

import com.calrifen.live.entity.chat.UserExperienceCouponEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ExperienceCouponListener extends ResponseListener<UserExperienceCouponEntity> {
    public ExperienceCouponListener(NewUserAwardListener newUserAwardListener) {
    }

    @Override
    public void onResponse(BaseRespond<UserExperienceCouponEntity> baseRespond) {

    }

}
