/*
 * Coupon response listener whose onResponse does nothing, so a request using it changes no screen
 * state; the constructor does not keep the fragment it is given.
 */
package app.message.listener;

import com.calrifen.live.entity.chat.UserExperienceCouponEntity;
import com.calrifen.live.module.message.ui.VideoChatMatchFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class NoopCouponResponseListener extends ResponseListener<UserExperienceCouponEntity> {

  public NoopCouponResponseListener(VideoChatMatchFragment fragment) {

  }

  @Override
  public void onResponse(BaseRespond<UserExperienceCouponEntity> respond) {

  }
}
