/*
 * Plays a parsed SVGA animation in the video chat screen's svgaImageView once parsing completes.
 */
package app.message.listener;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.calrifen.live.module.message.ui.VideoChatFragment;

public class VideoChatImageCallback implements SVGAParser.ParseCompletion {

    public final VideoChatFragment videoFragment;

    public VideoChatImageCallback(VideoChatFragment videoChatFragment){
        this.videoFragment=videoChatFragment;
    }

    /**
     * Parse errors are ignored, so svgaImageView keeps whatever it was showing before.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onComplete(SVGAVideoEntity composition) {
        // The result can arrive after the screen is gone; the destroyed flag stops the callback
        // from touching the binding in that case.
        if(videoFragment.destroyed){
            return;
        }
        SVGADrawable animDrawable = new SVGADrawable(composition);
        VideoChatFragment.getBinding(videoFragment).svgaImageView.setImageDrawable(animDrawable);
        VideoChatFragment.getBinding(videoFragment).svgaImageView.startAnimation();
    }

}
