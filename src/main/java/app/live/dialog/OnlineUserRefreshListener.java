package app.live.dialog;

public class OnlineUserRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final OnlineUserDialog host;

    public OnlineUserRefreshListener(OnlineUserDialog host) {
        this.host = host;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // the refreshed first page replaces the list, whatever page was loaded last
        host.pageIndex = 1;
        host.loadPage(1);
    }
}
