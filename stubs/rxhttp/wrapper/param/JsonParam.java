/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): POST with a JSON object
 * body; addAll(json) merges the members of a JSON object text. */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class JsonParam extends AbstractParam<JsonParam> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final JsonObject body = new JsonObject();

    public JsonParam(String url) {
        super(url);
    }

    @Override
    public JsonParam add(String key, Object value) {
        body.add(key, GSON.toJsonTree(value));
        return this;
    }

    public JsonParam addAll(String jsonObject) {
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    @Override
    Request buildRequest(String absoluteUrl) {
        return new Request.Builder().url(absoluteUrl).post(RequestBody.create(JSON, body.toString())).build();
    }
}
