/*
 * Handles the request that decides whether a chat-fail message is shown. A successful response
 * with result code 1 and a non-empty message fills the dialog's content and shows it; any other
 * response, and any error, runs the dialog's dismiss listener directly so its owner continues as
 * if the dialog had closed.
 */
package app.live.dialog;

import android.view.View;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ChatFailResultListener extends ResponseListener<ResultEntity> {

    public final ChatFailDialog dialog;

    public ChatFailResultListener(ChatFailDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * Swaps the loading view for the content text once the request finishes.
     */
    @Override
    public void onComplete() {
        ChatFailDialog.getLoadingView(dialog).setVisibility(View.GONE);
        ChatFailDialog.getContentText(dialog).setVisibility(View.VISIBLE);
    }

    /**
     * Without a stored dismiss listener an error only runs the base handling.
     */
    @Override
    public void onError(BaseRespond<ResultEntity> response) {
        super.onError(response);
        if (ChatFailDialog.getDismissListener(dialog) != null) {
            ChatFailDialog.getDismissListener(dialog).onDismiss(dialog);
        }
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> response) {
        // For example, result code 1 with message text shows the dialog, while result code 0, or
        // code 1 with an empty message, skips it and fires the dismiss listener.
        if (response.data != null && response.data.resultCode == 1 && StringUtils.isNotNull(response.data.resultMsg)) {
            ChatFailDialog.getContentText(dialog).setText(response.data.resultMsg);
            ChatFailDialog.showDialog(dialog);
        } else if (ChatFailDialog.getDismissListener(dialog) != null) {
            ChatFailDialog.getDismissListener(dialog).onDismiss(dialog);
        }
    }
}
