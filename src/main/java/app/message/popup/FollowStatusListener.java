/*
 * Handles the reply to a follow-status check: when the returned entity reports isFollow equal to
 * zero, it makes the popup's follow area visible, which the popup's constructor otherwise keeps
 * hidden.
 */
package app.message.popup;

import android.view.View;

import com.calrifen.live.entity.usercenter.CheckFollowEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 是否关注
 */

public class FollowStatusListener extends ResponseListener<CheckFollowEntity> {

    public final MessagePopupWindow popup;

    public FollowStatusListener(MessagePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(BaseRespond<CheckFollowEntity> respond) {
        if (respond.getData().isFollow == 0) {
            MessagePopupWindow.getFocusView(popup).setVisibility(View.VISIBLE);
        }
    }
}
