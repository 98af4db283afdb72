/*
 * Constants only; the private constructor blocks instances.
 */
package ext.update.core;

/**
 * Texts of the update flow.
 */
public final class UpdateStrings {
    public static final String latest_version = "当前已是最新版本";

    private UpdateStrings() {
    }
}
