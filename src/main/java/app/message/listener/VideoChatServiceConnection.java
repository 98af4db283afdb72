/*
 * Service connection whose connect and disconnect callbacks do nothing. The fragment passed to the
 * constructor is not stored.
 */
package app.message.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.calrifen.live.module.message.ui.VideoChatFragment;

/**
 * 视频聊天的服务连接，回调为空实现。
 */
public class VideoChatServiceConnection implements ServiceConnection {

    public VideoChatServiceConnection(VideoChatFragment fragment) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

}
