/*
 * Result handler for the greeting list request started by GreetRefreshListener. It replaces the
 * SayHiDialog adapter's items with the returned list.
 */
package app.live.dialog;

import com.calrifen.live.entity.message.SayHiEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class GreetListCallback extends ResponseListener<List<SayHiEntity>> {
    public final GreetRefreshListener refreshListener;

    public GreetListCallback(GreetRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onResponse(BaseRespond<List<SayHiEntity>> respond) {
        List<SayHiEntity> data = respond.getData();
        SayHiDialog.getAdapter(this.refreshListener.sayHiDialog).setNewInstance(data);
    }

    @Override
    public void onComplete() {
        // The refresh animation is stopped in onComplete rather than onResponse, so it ends
        // whenever the base listener calls onComplete, not only after a response.
        SayHiDialog.getRefreshLayout(this.refreshListener.sayHiDialog).finishRefresh();
    }
}
