package app.live.dialog;

public class OnlineUserLoadMoreListener implements e.g.a.a.a.e.i_2 {
    public final OnlineUserDialog host;

    public OnlineUserLoadMoreListener(OnlineUserDialog host) {
        this.host = host;
    }

    @Override
    public void a() {
        host.loadPage(++host.pageIndex);
    }
}
