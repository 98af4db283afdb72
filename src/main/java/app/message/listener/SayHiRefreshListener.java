/*
 * Pull-to-refresh handler that requests the greeting list with an argument of 0.
 * SayHiListResponseListener, built with this listener, handles the reply.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.SayHiSettingFragment;
import com.calrifen.live.util.http.api.MessageApi;

public class SayHiRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    //region Constructor and Field
    public final SayHiSettingFragment fragment;

    public SayHiRefreshListener(SayHiSettingFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // 刷新招呼列表
        MessageApi.getGreetList(0, new SayHiListResponseListener(this));
    }
}
