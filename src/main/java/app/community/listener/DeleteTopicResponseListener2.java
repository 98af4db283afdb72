/*
 * Handles the delete request's reply: onComplete dismisses the progress dialog that onConfirm
 * opened, and a successful response shows a toast and finishes the topic detail screen.
 */
package app.community.listener;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class DeleteTopicResponseListener2 extends ResponseListener<Object> {

    public final DeleteTopicConfirmListener owner;

    public DeleteTopicResponseListener2(DeleteTopicConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        owner.fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        owner.fragment.showToast("删除成功");
        owner.fragment.finish();
    }
}
