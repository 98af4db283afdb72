/*
 * Handles the reply to the send request for OneKeySayHiView. On success it stores the returned
 * endTime as nextEnableTime and shows resultMsg in a toast. Both success and error call
 * setEnabled(true) again.
 */
package app.live.notice;

import android.widget.Toast;

import com.calrifen.live.entity.message.OneKeySayHiResult;
import com.calrifen.live.ui.view.OneKeySayHiView;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class OneKeySayHiSendListener extends ResponseListener<OneKeySayHiResult> {
    public final OneKeySayHiView oneKeySayHiView;

    public OneKeySayHiSendListener(OneKeySayHiView oneKeySayHiView) {
        this.oneKeySayHiView = oneKeySayHiView;
    }

    @Override
    public void onError(BaseRespond<OneKeySayHiResult> respond) {
        // The base error handling runs before the view is enabled again.
        super.onError(respond);
        oneKeySayHiView.setEnabled(true);
    }

    @Override
    public void onResponse(BaseRespond<OneKeySayHiResult> respond) {
        oneKeySayHiView.setNextEnableTime(respond.data.endTime);
        // getNotNullString keeps the toast from receiving a null resultMsg.
        ToastUtils.show(StringUtils.getNotNullString(respond.data.resultMsg), Toast.LENGTH_SHORT);
        oneKeySayHiView.setEnabled(true);
    }
}
