/*
 * Receives the reply to an album reorder save; it keeps nothing from its constructor and takes no
 * action on the response.
 */
package app.usercenter.listener;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class EditAlbumCallback extends ResponseListener {
    public EditAlbumCallback(PhotoGridDragCallback callback) {
    }

    @Override
    public void onResponse(BaseRespond t) {

    }
}
