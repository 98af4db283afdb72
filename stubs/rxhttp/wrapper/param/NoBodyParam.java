/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): GET parameters, sent in the
 * query string. */
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class NoBodyParam extends AbstractParam<NoBodyParam> {

    private final List<String[]> query = new ArrayList<>();

    public NoBodyParam(String url) {
        super(url);
    }

    @Override
    public NoBodyParam add(String key, Object value) {
        query.add(new String[]{key, value == null ? "" : String.valueOf(value)});
        return this;
    }

    public NoBodyParam addAll(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                add(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    @Override
    Request buildRequest(String absoluteUrl) {
        HttpUrl.Builder builder = HttpUrl.get(absoluteUrl).newBuilder();
        for (String[] pair : query) {
            builder.addQueryParameter(pair[0], pair[1]);
        }
        return new Request.Builder().url(builder.build()).get().build();
    }
}
