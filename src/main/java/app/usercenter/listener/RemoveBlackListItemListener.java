/*
 * Completes the unblock request started by BlackListItemClickListener. On success it removes the
 * row at the saved position, and it closes the progress dialog when the request finishes.
 */
package app.usercenter.listener;

import com.calrifen.live.module.usercenter.ui.BlackListFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

//移出黑名单成功后删除对应列表项
public class RemoveBlackListItemListener extends ResponseListener<Object> {
    public final BlackListItemClickListener owner;
    public final int position;

    public RemoveBlackListItemListener(BlackListItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onComplete() {
        // Closes the dialog opened by showProgressDialog in the click listener.
        owner.fragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond respond) {
        // Removes the row at the position captured when it was tapped.
        BlackListFragment.getAdapter(owner.fragment).removeAt(position);
    }
}
