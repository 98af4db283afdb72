/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): the callback type of the
 * param-assembly hook (RxHttp.setOnParamAssembly). */
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t) throws Exception;
}
