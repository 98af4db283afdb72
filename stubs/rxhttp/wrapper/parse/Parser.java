/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): turns an OkHttp response
 * into the value the request's Observable emits. */
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
