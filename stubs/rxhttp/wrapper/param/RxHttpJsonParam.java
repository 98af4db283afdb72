/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): request with JsonParam. */
package rxhttp.wrapper.param;

public class RxHttpJsonParam extends RxHttp<JsonParam> {

    RxHttpJsonParam(JsonParam param) {
        super(param);
    }

    public RxHttpJsonParam addAll(String jsonObject) {
        param.addAll(jsonObject);
        return this;
    }
}
