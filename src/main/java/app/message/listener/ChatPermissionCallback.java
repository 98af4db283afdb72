package app.message.listener;

import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.ToastUtils;

import e.t.a.a.d_2;

import java.util.List;

public class ChatPermissionCallback implements d_2 {
    public final ChatFragment fragment;

    public ChatPermissionCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            fragment.showAudioPanel();
            fragment.showPanel(ChatFragment.getAudioFragment(fragment));
        } else {
            ToastUtils.show("需要录音权限才能使用此功能", 0);
        }
    }
}
