/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): the request entry point
 * (get / postJson / postForm), global setup (init, setDebug, setOnParamAssembly) and asParser,
 * which runs the request over OkHttp on the io scheduler and emits what the parser returns.
 * Relative urls are resolved against ApiConfig.sBaseUrl, the app's default domain. */
package rxhttp.wrapper.param;

import android.util.Log;

import com.calrifen.live.util.http.ApiConfig;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.parse.Parser;

public abstract class RxHttp<P extends AbstractParam<P>> {

    private static OkHttpClient sClient;
    private static boolean sDebug;
    private static Function<Param<?>, Param<?>> sParamAssembly;

    public final P param;
    /** Per-request timeouts in milliseconds; 0 keeps the client's. */
    public long connectTimeoutMillis;
    public long readTimeoutMillis;

    RxHttp(P param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url));
    }

    public static void init(OkHttpClient client) {
        sClient = client;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void setOnParamAssembly(Function<Param<?>, Param<?>> onParamAssembly) {
        sParamAssembly = onParamAssembly;
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.fromCallable(() -> execute(parser)).subscribeOn(Schedulers.io());
    }

    private <T> T execute(Parser<T> parser) throws Exception {
        if (sParamAssembly != null) {
            // This stub calls the param-assembly hook but ignores the Param it returns and builds
            // from the original, so a hook that returns a different Param has no effect here;
            // RxHttp goes on with the returned one.
            sParamAssembly.apply(param);
        }
        String url = absoluteUrl(param.url);
        OkHttpClient client = sClient != null ? sClient : (sClient = new OkHttpClient());
        if (connectTimeoutMillis > 0 || readTimeoutMillis > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connectTimeoutMillis > 0) {
                builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            if (readTimeoutMillis > 0) {
                builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        try (Response response = client.newCall(param.buildRequest(url)).execute()) {
            if (sDebug) {
                // Debug output here is a single line of method, url and status code; RxHttp's own
                // debug log also prints the request and response details.
                Log.d("RxHttp", response.request().method() + " " + url + " -> " + response.code());
            }
            return parser.onParse(response);
        }
    }

    private static String absoluteUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = ApiConfig.sBaseUrl;
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + (url.startsWith("/") ? url : "/" + url);
    }
}
