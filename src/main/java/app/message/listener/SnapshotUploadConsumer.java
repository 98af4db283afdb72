/*
 * Receives the upload result for the report snapshot. It files a video chat report against the
 * peer user with the first returned picture URL, and the result goes to ReportVideoChatListener.
 */
package app.message.listener;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SnapshotUploadConsumer implements Consumer<BaseRespond<List<PicEntity>>> {

	public final VideoSnapshotListener snapshotHandler;

    public SnapshotUploadConsumer(VideoSnapshotListener videoSnapshotListener) {
        this.snapshotHandler = videoSnapshotListener;
    }

    @Override
    public void accept(BaseRespond<List<PicEntity>> baseRespond) throws Exception {
        // A null or empty picture list sends no report.
        if (baseRespond.data != null && baseRespond.data.size() != 0) {
            // Only the first picture's URL is used, even when several come back.
            UserApi.reportVideoChat(Long.valueOf(VideoChatFragment.getPeerUser(this.snapshotHandler.reporter.fragment).userId), baseRespond.data.get(0).picUrl, new ReportVideoChatListener(this));
        }
    }
}
