package app.live.dialog;

import com.calrifen.live.util.http.api.MessageApi;

import e.v.a.b.d.d.f_2;

public class GreetRefreshListener implements f_2 {
    public final SayHiDialog sayHiDialog;

    public GreetRefreshListener(SayHiDialog sayHiDialog) {
        this.sayHiDialog = sayHiDialog;
    }

    @Override
    public void onRefresh(e.v.a.b.d.a.f_2 refreshLayout) {
        // Always reloads page 1, so a refresh replaces the list instead of appending to it.
        MessageApi.getGreetList(1, new GreetListCallback(this));
    }
}
