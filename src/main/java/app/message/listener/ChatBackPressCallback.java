package app.message.listener;

import com.calrifen.live.module.message.ui.ChatFragment;

import d.a.c_2;

public class ChatBackPressCallback extends c_2 {
    public final ChatFragment fragment;

    public ChatBackPressCallback(ChatFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void a() {
        if (fragment.bottomPanelShown)
            fragment.hideBottomPanel();
        else
            fragment.getActivity().finish();
    }
}
