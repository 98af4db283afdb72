/*
 * Applies the RedPagerView fetch result. A resultCode of 1112 passes the data to the view, any
 * other code or an error sets state 0, and responses that arrive after ON_DESTROY are dropped.
 */
package app.live.notice;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.entity.community.RedPagerInfo;
import com.calrifen.live.ui.view.RedPagerView;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class RedPagerResponseListener extends ResponseListener<RedPagerInfo> {

  public final RedPagerView redPagerView;

  public RedPagerResponseListener(RedPagerView redPagerView) {
    this.redPagerView = redPagerView;
  }

  @Override public void onError(BaseRespond<RedPagerInfo> respond) {
    // Keeps the base class's error handling before resetting the view's state.
    super.onError(respond);
    redPagerView.setState(0);
  }

  @Override public void onResponse(BaseRespond<RedPagerInfo> respond) {
    if (RedPagerView.lifecycleEventOf(redPagerView) == Lifecycle.Event.ON_DESTROY) {
      return;
    }
    if (respond.getData().resultCode == 1112) {
      RedPagerView.applyInfo(redPagerView, respond.getData());
    } else {
      redPagerView.setState(0);
    }
  }
}
