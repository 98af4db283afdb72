/*
 * Handles the response to a reply operation started from a ReplyOperateDialog, reporting it back
 * through that dialog's listener and then showing a short toast.
 */
package app.live.dialog;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ActionResponseListener extends ResponseListener<Object> {
    public final ReplyOperateDialog owner;

    public ActionResponseListener(ReplyOperateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        // With no listener set, only the toast is shown.
        if(owner.listener != null)
        owner.listener.onOperate(ReplyOperateDialog.getReply(owner),ReplyOperateDialog.getPosition(owner),ReplyOperateDialog.getChildPosition(owner));
        ToastUtil.toastShortMessage("");
    }
}
