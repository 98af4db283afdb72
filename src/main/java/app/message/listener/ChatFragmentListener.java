/*
 * Holds a chat fragment as a chat call dialog listener, and overrides none of the listener's
 * methods.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.ChatFragment;

import app.live.dialog.ChatCallDialog;

public class ChatFragmentListener implements ChatCallDialog.ChatCallListener {
    public final ChatFragment fragment;

    public ChatFragmentListener(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
