/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): request with NoBodyParam. */
package rxhttp.wrapper.param;

public class RxHttpNoBodyParam extends RxHttp<NoBodyParam> {

    RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }
}
