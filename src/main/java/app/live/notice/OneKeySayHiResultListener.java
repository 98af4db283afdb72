/*
 * Applies the server's reply to OneKeySayHiView's nextEnableTime. An error or a response code of
 * 1012 sets it to 0, and any other response sets it to data.endTime.
 */
package app.live.notice;

import com.calrifen.live.entity.message.OneKeySayHiResult;
import com.calrifen.live.ui.view.OneKeySayHiView;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class OneKeySayHiResultListener extends ResponseListener<OneKeySayHiResult> {
    public final OneKeySayHiView oneKeySayHiView;

    public OneKeySayHiResultListener(OneKeySayHiView oneKeySayHiView) {
        this.oneKeySayHiView = oneKeySayHiView;
    }

    @Override
    public void onError(BaseRespond<OneKeySayHiResult> respond) {
        super.onError(respond);
        oneKeySayHiView.setNextEnableTime(0);
    }

    @Override
    public void onResponse(BaseRespond<OneKeySayHiResult> respond) {
        if (respond.getCode() == 1012) {
            oneKeySayHiView.setNextEnableTime(0);
        } else {
            // This branch reads respond.data.endTime, so it relies on data being present for every
            // response code other than 1012.
            oneKeySayHiView.setNextEnableTime(respond.data.endTime);
        }
    }
}
