/*
 * Handles a PermissionX request for the video chat screen. If every permission is granted, it sets
 * up the call view. Otherwise it finishes the screen and shows a toast saying the permissions are
 * needed for audio chat.
 */
package app.message.listener;

import android.widget.Toast;

import com.permissionx.guolindev.callback.RequestCallback;
import com.calrifen.live.module.message.ui.VideoChatFragment;
import com.calrifen.live.util.ToastUtils;

import java.util.List;

public class PermissionResultCallback implements RequestCallback {

    public final VideoChatFragment videoFragment;

    public PermissionResultCallback(VideoChatFragment videoChatFragment){
        this.videoFragment = videoChatFragment;
    }

    @Override
    public void onResult(boolean allAccept, List<String> allAcceptPermissions, List<String> un) {
        if(allAccept){
            videoFragment.setupCallView();
        }
        else{
            videoFragment.finish();
            ToastUtils.show("需要相关权限才能使用音频聊天",Toast.LENGTH_SHORT);
        }
    }
}
