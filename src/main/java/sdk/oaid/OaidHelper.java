/*
 * Returns a fixed empty string for every call.
 */
package sdk.oaid;

/**
 * OAID of the device for the SDK requests. The device-id service (MSA) is not part of this SDK
 * copy, so no OAID is known and "" is sent.
 */
public class OaidHelper {

    public static String getOaid() {
        return "";
    }
}
