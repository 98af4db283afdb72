package app.message.listener;

import com.calrifen.live.module.message.ui.VoiceChatFragment;

import app.databinding.LiveRoomBinding;
import e.r.a.A;
import e.r.a.e_2;

public class VoiceChatAvatarLoadListener implements e.r.a.j_2.c_2 {
    public final VoiceChatFragment fragment;

    public VoiceChatAvatarLoadListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(A videoEntity) {
        if (fragment.destroyed)
            return;
        e_2 drawable = new e_2(videoEntity);
        ((LiveRoomBinding) VoiceChatFragment.getGiftBinding(fragment)).svgaGift.setImageDrawable(drawable);
        ((LiveRoomBinding) VoiceChatFragment.getAnimBinding(fragment)).svgaGift.c();
    }

    @Override
    public void onError() {

    }
}
