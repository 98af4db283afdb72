/*
 * Receives the parsed ApiResponse delivered by ResponseDispatcher.
 */
package sdk.http;

import sdk.response.ApiResponse;

public interface ResponseListener2 {
    void onResponse(ApiResponse response);
}
