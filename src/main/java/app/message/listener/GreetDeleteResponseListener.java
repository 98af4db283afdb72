/*
 * Handles a successful greeting-delete reply: shows a toast and removes the adapter row at the
 * position captured when the delete was sent.
 */
package app.message.listener;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class GreetDeleteResponseListener extends ResponseListener<Object> {
    //region Constructor and Field
    public final SayHiItemClickListener owner;
    /**
     * Index into the say-hi adapter's data, taken from the click that started the delete.
     */
    public final int position;

    public GreetDeleteResponseListener(SayHiItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }
    //endregion

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        owner.fragment.showToast("删除成功");
        owner.fragment.getSayHiAdapter().removeAt(position);
    }
}
