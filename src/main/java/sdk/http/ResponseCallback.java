/*
 * Receives a task's HTTP outcome as raw text or an ErrorInfo. It converts the outcome to an
 * ApiResponse and posts a ResponseDispatcher to the main thread, so listeners always run on the UI
 * thread. Both paths produce a response object rather than an exception.
 */
package sdk.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import sdk.response.ApiResponse;
import sdk.response.ErrorInfo;
import sdk.util.Logger;

/**
 * Turns the HTTP result of a RegisterTask into an ApiResponse and hands it to the task's listener
 * on the main thread; a failure arrives as a response with the error code and message.
 */
public class ResponseCallback implements HttpCallback {

    /**
     * Bound to the main looper at class load, so onSuccess and onError may be called from any
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final RegisterTask task;

    public ResponseCallback(RegisterTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String s) {
        ApiResponse response = new ApiResponse();
        try {
            response.parse(new JSONObject(s));
        } catch (Exception e) {
            Logger.error("ResponseCallback", "parse error:" + e.getMessage());
            // Unparseable text becomes resultCode -1 with the exception's message. It is still
            // delivered like any other response.
            response.resultCode = -1;
            response.errorMsg = e.getMessage();
        }
        MAIN.post(new ResponseDispatcher(this, response));
    }

    @Override
    public void onError(ErrorInfo error) {
        ApiResponse response = new ApiResponse();
        response.resultCode = error.code;
        response.errorMsg = error.message;
        MAIN.post(new ResponseDispatcher(this, response));
    }
}
