/*
 * Reacts to taps on empty space in the message list. It hides the soft keyboard from the chat
 * input, then closes the fragment's bottom panel, so the chat goes back to its plain list view.
 */
package app.message.listener;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.KeyBoardUtil;

public class ChatEmptySpaceClickListener implements MessageLayout.OnEmptySpaceClickListener {
    public final ChatFragment fragment;

    public ChatEmptySpaceClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        KeyBoardUtil.hideKeyboard(ChatFragment.getBinding(fragment).chatEditText);
        fragment.hideBottomPanel();
    }
}
