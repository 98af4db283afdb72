/*
 * Handles the server's reply to a video chat report. It shows the returned resultMsg as a toast
 * and, once the request completes, re-enables the report button.
 */
package app.message.listener;

import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ReportVideoChatListener extends ResponseListener<ResultEntity> {
	public final SnapshotUploadConsumer reporter;

	public ReportVideoChatListener(SnapshotUploadConsumer consumer) {
		this.reporter = consumer;
	}

	public void onComplete() {
		// The fragment is reached through the chain consumer, then snapshot listener, then
		// permission callback.
		VideoChatFragment.getBinding(reporter.snapshotHandler.reporter.fragment).fourthLinearLayout.setEnabled(true);
	}

	public void onResponse(BaseRespond<ResultEntity> baseRespond) {
		// The toast text comes straight from the server's result message.
		this.reporter.snapshotHandler.reporter.fragment.showToast(baseRespond.data.resultMsg);
	}
}
