/*
 * Holds a chat fragment as an emoji fragment callback, and overrides none of the callback's
 * methods.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.ChatFragment;

import app.live.core.ui.notice.chat.FaceFragment;

public class ChatFragmentCallback implements FaceFragment.Callback {
    public final ChatFragment fragment;

    public ChatFragmentCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
