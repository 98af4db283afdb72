/*
 * Handles the greeting list request for the say-hi settings screen. A response's data replaces the
 * adapter's items, and completion stops the refresh layout's refresh; both reach the fragment
 * through the owning refresh listener.
 */
package app.message.listener;

import com.calrifen.live.entity.message.SayHiEntity;
import com.calrifen.live.module.message.ui.SayHiSettingFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class SayHiListResponseListener extends ResponseListener<List<SayHiEntity>> {

  public final SayHiRefreshListener owner;

  public SayHiListResponseListener(SayHiRefreshListener owner) {
    this.owner = owner;
  }

  @Override
  public void onComplete() {
    // 停止刷新
    SayHiSettingFragment.getBinding(owner.fragment).refreshLayout.finishRefresh();
  }

  @Override
  public void onResponse(BaseRespond<List<SayHiEntity>> respond) {
    // 招呼列表
    List<SayHiEntity> data = respond.getData();
    SayHiSettingFragment.getSayHiAdapter(owner.fragment).setNewInstance(data);
  }
}
