/*
 * Receives a parsed SVGA animation for the empty-result matching screen. It wraps the animation in
 * a drawable, sets it on the screen's SVGA view and starts playback.
 */
package app.message.listener;

import com.calrifen.live.module.message.ui.EmptyRequestAutoMatchingFragment;

import com.opensource.svgaplayer.SVGADrawable;

public class EmptyRequestImageCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    public final EmptyRequestAutoMatchingFragment fragment;

    public EmptyRequestImageCallback(EmptyRequestAutoMatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity entity) {
        // The result can arrive after the fragment is released; the view is then left untouched.
        if (fragment.released) return;
        SVGADrawable drawable = new SVGADrawable(entity);

        fragment.getBinding().svgaView.setImageDrawable(drawable);
        fragment.getBinding().svgaView.startAnimation();

    }

    /**
     * Parse failures are ignored, and the view stays without an animation.
     */
    @Override
    public void onError() {

    }
}
