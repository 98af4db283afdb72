/*
 * Appends the package name and then the suffix to the caller's builder and returns the result. The
 * builder is changed in place, so earlier text stays in front.
 */
package ext.strings.core.util;

import android.content.Context;

public final class ContextStringUtil {
    private ContextStringUtil() {
    }

    /** The app's package name followed by {@code suffix}, e.g. "com.example.app.fileProvider". */
    public static String buildWithPackageName(Context context, StringBuilder builder, String suffix) {
        return builder.append(context.getPackageName()).append(suffix).toString();
    }
}
