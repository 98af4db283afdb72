/*
 * When run, builds the registration JSON from the params builder and posts it to the given URL,
 * handing the result to a ResponseCallback that keeps a reference to this task.
 */
package sdk.http;

import org.json.JSONObject;

import sdk.util.Logger;

public class RegisterTask implements Runnable {
    public final RequestParamsBuilder paramsBuilder;
    public final String url;
    public final ResponseListener2 listener;

    public RegisterTask(RequestParamsBuilder paramsBuilder, String url, ResponseListener2 listener) {
        this.paramsBuilder = paramsBuilder;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        JSONObject params = new JSONObject();
        RequestParamsBuilder.addBaseParams(paramsBuilder, params);
        RequestParamsBuilder.addExtraParams(paramsBuilder, params);

        Logger.debug("HttpManager", "register sdk request json:" + params.toString());
        // The post runs synchronously, so run() returns only after the HTTP callback has been
        // invoked.
        new HttpClient().postJson(url, params.toString(), new ResponseCallback(this));
    }
}
