/*
 * Static helpers for generated bindings. One builds click listeners after tagging the root view
 * with its binding. Several aliases create StringBuilders and splice an int between two texts.
 * Others set a window's animation and gravity. The aliases share one implementation, so a change
 * to a base method reaches every alias.
 */
package common.util;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.listener.ViewClickListener;

/**
 * Shared helpers of the generated bindings and their callers.
 */
public class CommonUtil2 {

    /**
     * Tags the binding's root view with the binding (under tagId) and returns the click listener
     * that hands clicks to callback with the given source id.
     */
    public static ViewClickListener createClickListener(View root, int tagId, ViewDataBinding binding,
                                                        ViewClickListener.ClickCallback callback, int sourceId) {
        // View.setTag(int, Object) requires tagId to be an id resource. Storing the binding here
        // lets code that holds only the root view find it again under the same tagId.
        root.setTag(tagId, binding);
        // A new listener is created on each call. sourceId is passed through, so one callback can
        // tell apart the views that share it.
        return new ViewClickListener(callback, sourceId);
    }

    /**
     * Same as {@link #createClickListener}.
     */
    public static ViewClickListener bindClickListener(View root, int tagId, ViewDataBinding binding,
                                                      ViewClickListener.ClickCallback callback, int sourceId) {
        // Delegates unchanged, so both names tag the root and return an equal listener.
        return createClickListener(root, tagId, binding, callback, sourceId);
    }

    /**
     * A StringBuilder that starts with text; the other builder names are the same call.
     */
    public static StringBuilder b(String text) {
        // The builder's initial content is text. Further appends go after it.
        return new StringBuilder(text);
    }

    public static StringBuilder createBuilder(String text) {
        return b(text);
    }

    public static StringBuilder newBuilder(String text) {
        return b(text);
    }

    public static StringBuilder startBuilder(String text) {
        return b(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return b(text);
    }

    /**
     * prefix + value + suffix.
     */
    public static String concat(String prefix, int value, String suffix) {
        // The int is appended in decimal, for example concat("Lv.", 5, "") gives "Lv.5".
        return b(prefix).append(value).append(suffix).toString();
    }

    /**
     * Appends value and suffix to the builder and shows the result in the text view.
     */
    public static void appendAndSetText(StringBuilder builder, int value, String suffix, TextView textView) {
        // The builder is changed in place. Reusing it for a second call keeps the first value and
        // suffix in front of the new ones.
        textView.setText(builder.append(value).append(suffix).toString());
    }

    /**
     * Sets the window's animation style and gravity and returns its attributes, which the caller
     * sizes and sets back.
     */
    public static WindowManager.LayoutParams setupWindow(Window window, int animStyle, int gravity) {
        // Animation style and gravity are applied to the window itself before its attributes are
        // read. The returned object therefore already carries this gravity.
        window.setWindowAnimations(animStyle);
        window.setGravity(gravity);
        return window.getAttributes();
    }

    public static WindowManager.LayoutParams applyWindowStyle(Window window, int animStyle, int gravity) {
        return setupWindow(window, animStyle, gravity);
    }

    public static WindowManager.LayoutParams getWindowParams(Window window, int animStyle, int gravity) {
        return setupWindow(window, animStyle, gravity);
    }
}
