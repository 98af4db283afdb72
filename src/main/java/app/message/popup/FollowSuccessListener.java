/*
 * Response handler that the popup's follow area hands to the follow request; on any response it
 * shows a long success toast, and its constructor ignores the popup it receives.
 */
package app.message.popup;

import android.widget.Toast;

import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 关注
 */

public class FollowSuccessListener extends ResponseListener<Object> {

    public FollowSuccessListener(MessagePopupWindow popup) {
    }

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        // Shows the follow success toast with the long duration.
        ToastUtils.show("关注成功", Toast.LENGTH_LONG);
    }
}
