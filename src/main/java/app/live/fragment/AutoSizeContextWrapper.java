/*
 * Wraps a Context so its Resources come from a separate copy built from the same assets, display
 * metrics and configuration. That copy is rescaled with AutoSizeCompat on every getResources call.
 */
package app.live.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeCompat;

public final class AutoSizeContextWrapper extends ContextWrapper {

    public Resources scaledResources;

    public AutoSizeContextWrapper(Context context) throws Error {
        super(context);
        try {
            Resources sourceResources = super.getResources();
            scaledResources = new Resources(
                sourceResources.getAssets(),
                sourceResources.getDisplayMetrics(),
                sourceResources.getConfiguration()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Resources getResources() {
        // If building the copy threw, the field stays null and the wrapped context's own Resources
        // are returned unscaled.
        if (scaledResources != null) {
            AutoSizeCompat.autoConvertDensity(scaledResources, 420f, true);
            return scaledResources;
        } else {
            return super.getResources();
        }
    }
}
