/* Stand-in for the R class of the androidx data-binding runtime library (not served, so its
 * res/values/ids.xml is not merged into the app): the two ids the runtime uses as View tag keys
 * (the binding on its root view; the text watcher set by TextViewBindingAdapter). Tag keys only need
 * to be unique and above the framework's range, so they take values in package id 0x7e, which no
 * loaded resource package uses. */
package androidx.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int dataBinding = 0x7e0b0001;
        public static final int textWatcher = 0x7e0b0002;
    }
}
