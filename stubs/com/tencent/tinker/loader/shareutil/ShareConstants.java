/* Stand-in for Tencent Tinker (hot-patch SDK, not served): only the flag the app passes. */
package com.tencent.tinker.loader.shareutil;

public final class ShareConstants {
    /** All patch types enabled (dex, native libraries, resources). */
    public static final int TINKER_ENABLE_ALL = 0x7;

    private ShareConstants() {
    }
}
