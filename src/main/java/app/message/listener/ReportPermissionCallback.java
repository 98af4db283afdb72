/*
 * Handles the result of the permission request for reporting a video chat. When permission is
 * granted, it shows a "reporting" toast, disables the report button and asks the call to snapshot
 * the peer's video. Otherwise it only shows a toast that permission is required.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VideoChatFragment;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class ReportPermissionCallback implements RequestCallback {

	public final VideoChatFragment fragment;

    public ReportPermissionCallback(VideoChatFragment videoChatFragment) {
        this.fragment = videoChatFragment;
    }

    @Override
    public void onResult(boolean z, List<String> list, List<String> list2) {
        if (z) {
            this.fragment.showToast("正在举报中..");
            // The button stays disabled until the upload fails in VideoSnapshotListener or the
            // report request completes in ReportVideoChatListener, which blocks repeated taps.
            VideoChatFragment.getBinding(this.fragment).fourthLinearLayout.setEnabled(false);
            VideoChatFragment.getAvCall(this.fragment).snapshotVideo(VideoChatFragment.getPeerUser(this.fragment).userId, new VideoSnapshotListener(this));
            return;
        }
        this.fragment.showToast("需要赋予权限才能使用该功能");
    }
}
