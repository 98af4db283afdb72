/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): a request's parameters
 * (url, method, fields, body); what the param-assembly hook receives. */
package rxhttp.wrapper.param;

public interface Param<P extends Param<P>> {
}
