/* Stand-in for MagicIndicator (hackware1993; not served on Maven Central): blends two ARGB colours. */
package net.lucode.hackware.magicindicator.buildins;

public final class ArgbEvaluatorHolder {
    private ArgbEvaluatorHolder() {
    }

    /** Colour at {@code fraction} (0..1) of the way from {@code startValue} to {@code endValue}. */
    public static int eval(float fraction, int startValue, int endValue) {
        // Each channel is rounded and clamped here, while MagicIndicator's version truncates it.
        int result = 0;
        for (int shift = 24; shift >= 0; shift -= 8) {
            int from = (startValue >>> shift) & 0xff;
            int to = (endValue >>> shift) & 0xff;
            int channel = Math.round(from + (to - from) * fraction);
            result |= (Math.max(0, Math.min(255, channel)) << shift);
        }
        return result;
    }
}
