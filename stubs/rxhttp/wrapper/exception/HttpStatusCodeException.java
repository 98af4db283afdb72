/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): thrown by the parser when
 * the server answers with a non-2xx HTTP status. */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {

    private final int statusCode;
    private final String result;

    public HttpStatusCodeException(Response response, String result) {
        super(response.code() + " " + response.message());
        this.statusCode = response.code();
        this.result = result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The response body text. */
    public String getResult() {
        return result;
    }
}
