/*
 * Handles the system back press on the chat screen. An open bottom panel is closed first, and the
 * host activity finishes only when no panel is showing.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.ChatFragment;

import androidx.activity.OnBackPressedCallback;

public class ChatBackPressCallback extends OnBackPressedCallback {
    public final ChatFragment fragment;

    public ChatBackPressCallback(ChatFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.currentPanel != null)
            fragment.hideBottomPanel();
        else
            fragment.getActivity().finish();
    }
}
