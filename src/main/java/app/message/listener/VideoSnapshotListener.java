/*
 * Receives the peer video snapshot and saves it to a fixed file name. It uploads the image and
 * observes the result on the main thread. Success goes to SnapshotUploadConsumer, an error
 * re-enables the report button, and completion does nothing.
 */
package app.message.listener;

import android.graphics.Bitmap;

import com.tencent.trtc.TRTCCloudListener;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.FileUtil;
import com.calrifen.live.util.http.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoSnapshotListener implements TRTCCloudListener.TRTCSnapshotListener {

	public final ReportPermissionCallback reporter;

    public VideoSnapshotListener(ReportPermissionCallback reportPermissionCallback) {
        this.reporter = reportPermissionCallback;
    }

    public void onSnapshotComplete(Bitmap bitmap) {
        HttpUtil.uploadImg(FileUtil.saveBitmap(bitmap, "report_video_chat_img.jpg")).observeOn(AndroidSchedulers.mainThread()).subscribe(new SnapshotUploadConsumer(this),
                e -> {
                    // Re-enabling the button after a failed upload lets the user try the report
                    // again.
                    VideoChatFragment.getBinding(this.reporter.fragment).fourthLinearLayout.setEnabled(true);
                }, () -> {
                });
    }
}
