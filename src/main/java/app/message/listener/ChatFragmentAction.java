/*
 * Holds a chat fragment as a gift panel callback, and overrides none of the callback's methods.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.ChatFragment;

import app.live.dialog.GiftPanel;

public class ChatFragmentAction implements GiftPanel.Callback {
    public final ChatFragment fragment;

    public ChatFragmentAction(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
