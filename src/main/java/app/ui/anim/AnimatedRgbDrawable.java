/*
 * Drawable with a three-float channel array, each channel starting at 1; getChannels returns that
 * same array, not a copy.
 */
package app.ui.anim;

import app.ui.drawable.BaseAnimDrawable;

public class AnimatedRgbDrawable extends BaseAnimDrawable {
    public float[] channels = new float[]{1f, 1f, 1f};


    public static float[] getChannels(AnimatedRgbDrawable drawable) {
        return drawable.channels;
    }
}
