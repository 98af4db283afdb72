package app.live.dialog;

public class OnlineUserRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final OnlineUserDialog host;

    public OnlineUserRefreshListener(OnlineUserDialog host) {
        this.host = host;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        host.loadPage(1);
    }
}
