/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): base of the app's parsers;
 * convert() checks the HTTP status and reads the body as JSON of the given type with Gson. */
package rxhttp.wrapper.parse;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public abstract class AbstractParser<T> implements Parser<T> {

    private static final Gson GSON = new Gson();

    protected <R> R convert(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (!response.isSuccessful()) {
            throw new HttpStatusCodeException(response, text);
        }
        return GSON.fromJson(text, type);
    }
}
