/*
 * Receives a parsed SVGA animation and plays it in the voice chat's svgaGift view.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.VoiceChatFragment;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;

public class VoiceChatAvatarLoadListener implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    public final VoiceChatFragment fragment;

    public VoiceChatAvatarLoadListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoEntity) {
        // Parsing may complete after the fragment is destroyed. In that case the binding is not
        // touched.
        if (fragment.destroyed)
            return;
        SVGADrawable drawable = new SVGADrawable(videoEntity);
        VoiceChatFragment.getBinding(fragment).svgaGift.setImageDrawable(drawable);
        VoiceChatFragment.getBinding(fragment).svgaGift.startAnimation();
    }

    /**
     * A parse error leaves the view as it was.
     */
    @Override
    public void onError() {

    }
}
