/* Stand-in for the ByteDance AppLog conversion SDK (vendor ad-attribution service, not on Maven),
 * under the names its caller uses: init, event reports (kept in memory, sent nowhere) and the
 * activity-lifecycle hook d. */
package e.f.a;

import android.app.Application;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** Activity lifecycle hook; set once the SDK is initialised. */
    public static Lifecycle d;
    private static e_2 config;
    private static final List<String> events = new ArrayList<>();

    public static class Lifecycle {
        private String resumed;

        public void a(String activityName, int hashCode) {
            resumed = activityName + "@" + hashCode;
        }

        public void onActivityPaused(Object activity) {
            resumed = null;
        }
    }

    public static synchronized void a(Application application, e_2 initConfig) {
        config = initConfig;
        d = new Lifecycle();
    }

    public static synchronized void a(String event, JSONObject params) {
        events.add(event + " " + params);
    }

    public static synchronized List<String> reportedEvents() {
        return new ArrayList<>(events);
    }
}
