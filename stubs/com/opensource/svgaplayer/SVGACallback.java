/* Stand-in for SVGAPlayer-Android (yyued; not served on Maven Central): playback events of an
 * SVGAImageView. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    /** frame: index of the frame shown; percentage: how much of one loop has been played (0..1). */
    void onStep(int frame, double percentage);
}
