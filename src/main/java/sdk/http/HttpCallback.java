/*
 * Receives either the response body or an error from a request.
 */
package sdk.http;

import sdk.response.ErrorInfo;

public interface HttpCallback {
    void onSuccess(String s);

    void onError(ErrorInfo error);
}
