/*
 * Sends a JSON usage report by HTTP POST. The base address is read from a system property on every
 * call, and an empty or missing value stops the report with only a debug log line. The request
 * itself runs on a fresh thread, so post never blocks the caller. Reports carry no ordering
 * between them, and a failed one is logged and dropped.
 */
package ext.update.core.utils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reports update-library usage as JSON to {base}/{path}. The base address comes from the system
 * property "appupdate.usage.base"; without it nothing is sent.
 */
public final class UsageReporter {
    public static final String BASE_PROPERTY = "appupdate.usage.base";

    private UsageReporter() {
    }

    public static String currentTime() {
        // Local time as a 19-character, 24-hour string. A new formatter is made on each call, so
        // callers on different threads do not share one.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static void post(final String path, final String json) {
        final String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            UpdateLogger.debug("AppUpdate.UsageReporter", "no usage address set, not sent: " + path);
            return;
        }
        // One new thread per report, named app-update-usage. Concurrent posts are not ordered.
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                // Avoids a doubled or missing slash: base "x" or "x/" with path "y" both give
                // "x/y".
                String url = base.endsWith("/") ? base + path : base + "/" + path;
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // 10 000 ms for both connecting and reading.
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                // getResponseCode completes the request and waits for the reply, so the send is
                // not finished until this line.
                UpdateLogger.debug("AppUpdate.UsageReporter", path + " -> " + connection.getResponseCode());
            } catch (Exception e) {
                // No retry; the report is lost.
                UpdateLogger.error("AppUpdate.UsageReporter", "post failed: " + e);
            } finally {
                if (connection != null) {
                    // Runs after both success and failure, releasing the connection.
                    connection.disconnect();
                }
            }
        }, "app-update-usage").start();
    }
}
