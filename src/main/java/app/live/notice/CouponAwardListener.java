/*
 * Handles the coupon award response. When the result code is 1, it shows one of two award dialogs
 * on the match view's context and then adds the awarded count to the shared coupon-count LiveData.
 * Any other result code leaves the UI and the count unchanged.
 */
package app.live.notice;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.entity.chat.UserExperienceCouponEntity;
import com.calrifen.live.ui.view.VideoChatMatchView;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import app.live.dialog.ChatAwardDialog;
import app.live.dialog.VideoChatAwardDialog;

public class CouponAwardListener extends ResponseListener<UserExperienceCouponEntity> {

    public final CouponAwardRequestListener parent;

    public CouponAwardListener(CouponAwardRequestListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(BaseRespond<UserExperienceCouponEntity> respond) {
        UserExperienceCouponEntity data = respond.data;
        if (data.resultCode == 1) {
            int videoExperienceCouponCount = data.videoExperienceCouponCount;
            // Type 1 shows the video dialog with the awarded count. Every other type shows the
            // plain chat award dialog, which is given no count.
            if (data.type == 1) {
                VideoChatAwardDialog dialog = new VideoChatAwardDialog(VideoChatMatchView.getViewContext(parent.view));
                dialog.showAwardCount(videoExperienceCouponCount);
            } else {
                ChatAwardDialog dialog = new ChatAwardDialog(VideoChatMatchView.getViewContext(parent.view));
                dialog.show();
            }

            MutableLiveData<Integer> ld = UserMananger.sVideoExperienceCouponCount;
            // postValue may be called from any thread and delivers the value on the main thread;
            // for example, a stored 2 plus an award of 3 posts 5.
            ld.postValue(ld.getValue() + videoExperienceCouponCount);
        }
    }
}
