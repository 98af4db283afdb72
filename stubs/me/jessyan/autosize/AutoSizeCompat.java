/* Stand-in for AndroidAutoSize (JessYan; not served on Maven Central):
 * rescales a Resources so that the screen is {@code sizeInDp} dp wide (or high). */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        float screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        float targetDensity = screenSize / sizeInDp;
        float targetScaledDensity = targetDensity * (config.getInitScaledDensity() / config.getInitDensity());
        // Only this DisplayMetrics is rewritten here, while AndroidAutoSize also sets the
        // Configuration's screenWidthDp and screenHeightDp to the scaled values.
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = targetScaledDensity;
        // One subunit is as many pixels as one dp (e.g. 1pt = xdpi / 72 px).
        switch (config.getUnitsManager().getSupportSubunits()) {
            case PT:
                metrics.xdpi = targetDensity * 72f;
                break;
            case IN:
                metrics.xdpi = targetDensity;
                break;
            case MM:
                metrics.xdpi = targetDensity * 25.4f;
                break;
            default:
                break;
        }
    }
}
