/* Stand-in for Tencent Bugly's Beta upgrade/hot-patch module (vendor service, not in the served
 * crashreport AAR): installing Tinker through it does nothing here, no patch server is reached. */
package com.tencent.bugly.beta;

import com.tencent.tinker.entry.ApplicationLike;

public final class Beta {
    private Beta() {
    }

    /**
     * Empty here; the SDK installs Tinker.
     */
    public static void installTinker(ApplicationLike applicationLike) {
    }
}
