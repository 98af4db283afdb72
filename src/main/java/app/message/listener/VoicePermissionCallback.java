/*
 * Handles the permission result for voice chat. A full grant sets up the call view, while any
 * denial closes the fragment and toasts that the permissions are needed for audio chat.
 */
package app.message.listener;

import android.widget.Toast;

import com.calrifen.live.module.message.ui.VoiceChatFragment;
import com.calrifen.live.util.ToastUtils;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class VoicePermissionCallback implements RequestCallback {
    public final VoiceChatFragment fragment;

    public VoicePermissionCallback(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // 成功权限
            fragment.initCallView();
        } else {
            // The fragment finishes before the toast. The toast goes through ToastUtils rather
            // than the fragment, so it still shows.
            fragment.finish();
            ToastUtils.show("需要相关权限才能使用音频聊天", Toast.LENGTH_SHORT);
        }
    }
}
