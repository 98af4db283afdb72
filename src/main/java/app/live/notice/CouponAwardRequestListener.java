/*
 * Chains two requests. Whatever the first response holds is ignored, and the coupon award is
 * requested next; that result is handled by a CouponAwardListener, which reaches the match view
 * through this object's view field.
 */
package app.live.notice;

import com.calrifen.live.entity.chat.UserExperienceCouponEntity;
import com.calrifen.live.ui.view.VideoChatMatchView;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.CallApi;
import com.calrifen.live.util.http.base.BaseRespond;

public class CouponAwardRequestListener extends ResponseListener<UserExperienceCouponEntity> {

    public final VideoChatMatchView view;

    public CouponAwardRequestListener(VideoChatMatchView view) {
        this.view = view;
    }

    @Override
    public void onResponse(BaseRespond<UserExperienceCouponEntity> respond) {
        CallApi.getUserExperienceCouponAward(new CouponAwardListener(this));
    }
}
