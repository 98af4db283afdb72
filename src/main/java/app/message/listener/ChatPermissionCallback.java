/*
 * Receives the result of a PermissionX request made for the chat's audio input feature.
 */
package app.message.listener;

import android.widget.Toast;

import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.ToastUtils;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class ChatPermissionCallback implements RequestCallback {
    public final ChatFragment fragment;

    public ChatPermissionCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The audio panel is prepared and the audio fragment shown only when every requested
        // permission is granted. A partial grant is handled the same as a denial.
        if (allGranted) {
            fragment.showAudioPanel();
            fragment.showPanel(ChatFragment.getAudioFragment(fragment));
        } else {
            // The toast says recording permission is needed for this feature. No panel is opened.
            ToastUtils.show("需要录音权限才能使用此功能", Toast.LENGTH_SHORT);
        }
    }
}
