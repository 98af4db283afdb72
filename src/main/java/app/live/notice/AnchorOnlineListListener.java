/*
 * Receives the online-anchor list response and passes a non-empty list to the notice view. A null
 * or empty list is ignored, so the view's current data stays as it is.
 */
package app.live.notice;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.AnchorOnlineNoticeView;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class AnchorOnlineListListener extends ResponseListener<List<User>> {

  public final AnchorOnlineNoticeView view;

  public AnchorOnlineListListener(AnchorOnlineNoticeView view) {
    this.view = view;
  }

  @Override public void onResponse(final BaseRespond<List<User>> respond) {
    if (respond.data != null && respond.data.size() > 0) {
      view.setData(respond.data);
    }
  }
}
