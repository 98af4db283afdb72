package app.live.dialog;

public class OnlineUserRefreshListener implements e.v.a.b.d.d.f_2 {
    public final OnlineUserDialog host;

    public OnlineUserRefreshListener(OnlineUserDialog host) {
        this.host = host;
    }

    @Override
    public void onRefresh(e.v.a.b.d.a.f_2 refreshLayout) {
        host.loadPage(1);
    }
}
