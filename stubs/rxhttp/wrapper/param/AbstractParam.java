/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): common part of the three
 * parameter kinds; add() puts one field (query, JSON member or form field, by kind). */
package rxhttp.wrapper.param;

import okhttp3.Request;

public abstract class AbstractParam<P extends AbstractParam<P>> implements Param<P> {

    protected final String url;

    protected AbstractParam(String url) {
        this.url = url;
    }

    public abstract P add(String key, Object value);

    /** Builds the OkHttp request against the given absolute url. */
    abstract Request buildRequest(String absoluteUrl);
}
