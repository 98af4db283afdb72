/*
 * Shows a coupon notice on the video chat screen when the server reports at least one video
 * experience coupon and callState is not 2. Being called reveals sixthTextView; any other call
 * type reveals fifthTextView.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.entity.chat.UserExperienceCouponEntity;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class VideoExperienceCouponListener extends ResponseListener<UserExperienceCouponEntity> {

    public final VideoChatFragment videoFragment;

    public VideoExperienceCouponListener(VideoChatFragment videoChatFragment){
        this.videoFragment = videoChatFragment;
    }

    @Override
    public void onResponse(BaseRespond<UserExperienceCouponEntity> baseRespond) {
        if (baseRespond.data.videoExperienceCouponCount > 0 && videoFragment.callState != 2) {
            // callType's value is read when the response arrives, so the view chosen depends on
            // the call type at that moment.
            if(videoFragment.callType.getValue().equals(VideoChatFragment.TYPE_BEING_CALLED)){
                VideoChatFragment.getBinding(videoFragment).sixthTextView.setVisibility(View.VISIBLE);
            }
            else {
                VideoChatFragment.getBinding(videoFragment).fifthTextView.setVisibility(View.VISIBLE);
            }
        }
    }

}
