/*
 * Handles a tap on the video chat screen's first image view. It disables that view against repeat
 * taps, stops vibration and ringing, shows progress, and asks the server to start the call.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.api.CallApi;

public class VideoChatCallClickListener implements View.OnClickListener {
    public final VideoChatFragment fragment;

    public VideoChatCallClickListener(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LogUtil.d("VideoChatFragment", "");
        VideoChatFragment.getBinding(fragment).firstImageView.setEnabled(false);
        VideoChatFragment.getVibrator(fragment).cancel();
        fragment.stopRing();
        fragment.showProgressDialog();
        // The peer user id is parsed as a long, so a non-numeric id throws NumberFormatException.
        // The literal 1 is passed as the third argument.
        CallApi.startCallChatV2(VideoChatFragment.getRoomId(fragment), Long.parseLong(VideoChatFragment.getPeerUser(fragment).userId), 1, new VideoChatCallResponseListener(this));
    }
}
