/*
 * A single-instance entry point for SDK requests. Holder creates the instance when it is first
 * touched, and its Client queues each RegisterTask on one background thread. Requests therefore
 * run strictly in the order submitted, one at a time.
 */
package sdk.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK requests one after another on a background thread.
 */
public class HttpManager {

    public final Client client = new Client();

    private HttpManager() {
    }

    public static class Holder {
        public static final HttpManager INSTANCE = new HttpManager();
    }

    public static class Client {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void request(String url, ResponseListener2 listener) {
            // A bare builder has no eventType, so only base and extra parameters go out.
            request(url, new RequestParamsBuilder(), listener);
        }

        public void request(String url, RequestParamsBuilder builder, ResponseListener2 listener) {
            // execute returns at once; the task runs later on the queue thread.
            executor.execute(new RegisterTask(builder, url, listener));
        }
    }
}
