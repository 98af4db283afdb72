/*
 * Receives the notice settings requested in the ForegroundNoticeDialog constructor, stores stay
 * time and energy cost on the dialog, and redraws its hint so the new values appear.
 */
package app.live.dialog;

import com.calrifen.live.entity.community.ForegroundNoticeInfo;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ForegroundNoticeInfoListener extends ResponseListener<ForegroundNoticeInfo> {
    public final ForegroundNoticeDialog foregroundDialog;

    public ForegroundNoticeInfoListener(ForegroundNoticeDialog foregroundDialog) {
        this.foregroundDialog = foregroundDialog;
    }

    @Override
    public void onResponse(BaseRespond<ForegroundNoticeInfo> respond) {
        foregroundDialog.stayTime = respond.getData().stayTime;
        foregroundDialog.energy = respond.getData().energy;

        // Redraw is needed because renderHint may already have run with the defaults; it also
        // draws a new random count.
        foregroundDialog.renderHint();
    }
}
