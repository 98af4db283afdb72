/*
 * Takes the experience-coupon response for a video chat fragment. It keeps no reference to that
 * fragment, and its response handler leaves all state unchanged.
 */
package app.message.listener;

import com.calrifen.live.entity.chat.UserExperienceCouponEntity;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ExperienceCouponResponseListener extends ResponseListener<UserExperienceCouponEntity> {
    public ExperienceCouponResponseListener(VideoChatFragment fragment) {

    }

    @Override
    public void onResponse(BaseRespond<UserExperienceCouponEntity> respond) {
    }
}
