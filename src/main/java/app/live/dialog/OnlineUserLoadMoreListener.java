/*
 * Load-more hook for the online-user list that requests the page after the current one.
 */
package app.live.dialog;

public class OnlineUserLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final OnlineUserDialog host;

    public OnlineUserLoadMoreListener(OnlineUserDialog host) {
        this.host = host;
    }

    @Override
    public void onLoadMore() {
        // Pre-increment advances the shared cursor before the request, for example from 1 to 2.
        host.loadPage(++host.pageIndex);
    }
}
