/*
 * Delivers a parsed ApiResponse to the listener of the task that issued the request, and does
 * nothing when that listener is null.
 */
package sdk.http;

import sdk.response.ApiResponse;

public class ResponseDispatcher implements Runnable {
    public final ResponseCallback callback;
    public final ApiResponse response;

    public ResponseDispatcher(ResponseCallback callback, ApiResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (null != callback.task.listener) {
            callback.task.listener.onResponse(response);
        }
    }
}
