/*
 * When the dialog it is attached to is dismissed, finishes the fragment reached two links away,
 * through VideoChatCallResponseListener and that listener's owner.
 */
package app.message.listener;

import android.content.DialogInterface;

/**
 * 消息监听实现类。
 */
public class PopupDismissFinishListener implements DialogInterface.OnDismissListener {

    public final VideoChatCallResponseListener owner;

    public PopupDismissFinishListener(VideoChatCallResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.fragment.finish();
    }

}
