/*
 * Pull-to-refresh listener for SayHiDialog. Each refresh calls MessageApi.getGreetList with 1, and
 * GreetListCallback writes the result back into the same dialog.
 */
package app.live.dialog;

import com.calrifen.live.util.http.api.MessageApi;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class GreetRefreshListener implements OnRefreshListener {
    public final SayHiDialog sayHiDialog;

    public GreetRefreshListener(SayHiDialog sayHiDialog) {
        this.sayHiDialog = sayHiDialog;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        MessageApi.getGreetList(1, new GreetListCallback(this));
    }
}
