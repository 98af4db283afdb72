/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): request with FormParam. */
package rxhttp.wrapper.param;

public class RxHttpFormParam extends RxHttp<FormParam> {

    RxHttpFormParam(FormParam param) {
        super(param);
    }
}
