/*
 * Fills a JSONObject with request parameters. Fixed key lists are looked up one by one through
 * TurboHelper.getParam, and event fields are added only for event reports. Callers call
 * addBaseParams and addExtraParams on the same JSONObject to build a full body.
 */
package sdk.http;

import org.json.JSONException;
import org.json.JSONObject;

import app.turbo.TurboHelper;
import sdk.util.Logger;

/**
 * Body of an SDK request: the base parameters (app, SDK and device), then the extra ones (ids,
 * network, time and, for an event, its type and amount).
 */
public class RequestParamsBuilder {

    private static final String[] BASE_KEYS = {"appId", "appName", "appChannel", "packageName", "sdkVersion",
            "sdkVersionName", "osType", "osVersion", "deviceModel", "deviceBrand", "deviceManufacturer", "densityDpi",
            "displayH", "displayW", "language", "timezone", "cpuAbi", "region", "rom"};
    private static final String[] EXTRA_KEYS = {"imei", "oaid", "mac", "androidId", "clientIp", "netType",
            "globalId", "eventTimestamp"};

    /** Event type of an event report; null for the registration request. */
    public String eventType;
    /** Amount of a purchase event. */
    public double purchaseAmount;

    public RequestParamsBuilder() {
    }

    /**
     * Used for event reports; the no-argument constructor leaves eventType null.
     */
    public RequestParamsBuilder(String eventType, double purchaseAmount) {
        this.eventType = eventType;
        this.purchaseAmount = purchaseAmount;
    }

    public static void addBaseParams(RequestParamsBuilder builder, JSONObject params) {
        // Values come entirely from TurboHelper.getParam for the base keys.
        put(params, BASE_KEYS);
    }

    public static void addExtraParams(RequestParamsBuilder builder, JSONObject params) {
        put(params, EXTRA_KEYS);
        // Event fields are written only when eventType is set, so registration bodies never carry
        // them.
        if (builder != null && builder.eventType != null) {
            try {
                params.put("eventType", builder.eventType);
                // Only positive amounts are sent; 0 or a negative amount leaves the key out.
                if (builder.purchaseAmount > 0) {
                    params.put("purchaseAmount", builder.purchaseAmount);
                }
            } catch (JSONException e) {
                Logger.error("RequestParamsBuilder", "put event error:" + e.getMessage());
            }
        }
    }

    private static void put(JSONObject params, String[] keys) {
        for (String key : keys) {
            try {
                Object value = TurboHelper.getParam(key);
                // A null lookup is sent as "", so every listed key is present in the body.
                params.put(key, value == null ? "" : value);
            } catch (Exception e) {
                // One failing key is logged and skipped; the remaining keys are still added.
                Logger.error("RequestParamsBuilder", "param " + key + " error:" + e.getMessage());
            }
        }
    }
}
