/*
 * Writes the greet-status result into the owning observer's view model as topicType. On success it
 * writes the server's resultCode. On error it runs the base error handling and then writes 1005.
 */
package app.community.topic.listener;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class GreetStatusResponseListener extends ResponseListener<ResultEntity> {

    public final GreetStatusObserver owner;

    public GreetStatusResponseListener(GreetStatusObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onError(BaseRespond<ResultEntity> respond) {
        super.onError(respond);
        owner.viewModel.topicType.setValue(1005);
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        owner.viewModel.topicType.setValue(respond.getData().resultCode);
    }
}
