package app.message.listener;

import com.calrifen.live.module.message.ui.VoiceChatFragment;
import com.calrifen.live.util.ToastUtils;

import e.t.a.a.d_2;

import java.util.List;

public class VoicePermissionCallback implements d_2 {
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
            fragment.finish();
            ToastUtils.show("需要相关权限才能使用音频聊天", 0);
        }
    }
}
