/*
 * Bridges the audio input panel to the chat fragment. Media messages with a type code of 5 or more
 * go through a server content check after the sending popup is shown; lower codes are sent
 * directly. Recording state codes become UI runnables posted on the chat layout, some of them
 * delayed.
 */
package app.message.listener;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.api.MessageApi;

import app.live.core.ui.notice.chat.AudioFragment;

import java.io.File;

public class ChatMessageActionListener implements AudioFragment.ActionListener {

	public final ChatFragment fragment;

    public ChatMessageActionListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    /**
     * For i >= 5 the message needs a non-empty data path that exists on disk. If it does not, the
     * method returns without sending or showing anything. For example, i = 5 with a deleted file
     * sends nothing, while i = 3 goes straight to sendMessageDefault.
     */
    public void handleMediaMessage(MessageInfo messageInfo, int i) {
        if (i >= 5) {
            String extra = messageInfo.getDataPath();
            if (StringUtils.isNotNull(extra)) {
                File file = new File(extra);
                if (file.exists()) {
                    ChatFragment.getSendPopup(this.fragment).show();
                    // The popup is shown before the check starts. The response listener receives
                    // this listener and the original message, and the code 2 and the type i go
                    // along with the file.
                    MessageApi.checkImContent(file, 2, i, new ContentCheckResponseListener(this, messageInfo));
                    return;
                }
                return;
            }
            return;
        }
        this.fragment.sendMessageDefault(messageInfo);
    }

    /**
     * Codes: 1 start, 2 stop after 500 ms, 3 cancel hint, 4 and 5 error text followed by hiding
     * the overlay 1000 ms later; any other value is ignored.
     */
    public void handleRecordState(int i) {
        switch (i) {
            case 1:
                ChatFragment.getChatLayout(this.fragment).post(new VoiceRecordStartTask(this));
                return;
            case 2:
                ChatFragment.getChatLayout(this.fragment).postDelayed(new VoiceRecordStopTask(this), 500);
                return;
            case 3:
                ChatFragment.getChatLayout(this.fragment).post(new CancelRecordHintRunnable(this));
                return;
            case 4:
            case 5:
                ChatFragment.getChatLayout(this.fragment).post(new RecordErrorRunnable(this, i));
                // The one-second delay leaves the error message from RecordErrorRunnable visible
                // before the bottom area is hidden.
                ChatFragment.getChatLayout(this.fragment).postDelayed(new HideRecordViewRunnable(this), 1000);
                return;
            default:
                return;
        }
    }
}
