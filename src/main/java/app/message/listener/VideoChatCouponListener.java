/*
 * Reacts to the user's experience coupon count during a video chat. When the count is above zero
 * and the fragment's callState is not 2, the first text view is made visible; otherwise nothing
 * changes.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.entity.chat.UserExperienceCouponEntity;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class VideoChatCouponListener extends ResponseListener<UserExperienceCouponEntity> {

  public final VideoChatFragment fragment;

  public VideoChatCouponListener(VideoChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(BaseRespond<UserExperienceCouponEntity> respond) {
    if (respond.data.videoExperienceCouponCount > 0) {
      if (fragment.callState != 2) {
        VideoChatFragment.getBinding(fragment).firstTextView.setVisibility(View.VISIBLE);
      }
    }
  }
}
