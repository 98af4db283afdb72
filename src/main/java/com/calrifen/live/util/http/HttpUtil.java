/*
 * Wraps RxHttp for the app's requests. init sets up the shared OkHttp client and a hook that adds
 * common parameters to each request. The get and post helpers send a request, parse the reply into
 * a BaseRespond, and report to a ResponseListener on the Android main thread. Each helper calls
 * onStart on subscribe, onResponse with the parsed result and onComplete when the stream
 * completes. On failure it calls onError with a new BaseRespond whose msg depends on the kind of
 * failure. The helpers return the subscription's Disposable, while uploadFile and uploadImg return
 * an Observable that does nothing until it is subscribed.
 */
package com.calrifen.live.util.http;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.calrifen.live.AppLike;
import com.calrifen.live.entity.common.FileEntity;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.util.ChannelUtil;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.MiitHelper;
import com.calrifen.live.util.SdkInitUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.util.http.exception.ParseException;
import com.calrifen.live.util.http.parser.JsonListParaser;
import com.calrifen.live.util.http.parser.JsonParser;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.wrapper.param.RxHttpNoBodyParam;
import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;
import rxhttp.wrapper.param.RxHttpJsonParam;

import rxhttp.wrapper.exception.HttpStatusCodeException;

public class HttpUtil {


    /**
     * Sends a GET with every entry of param added as a request parameter. The JsonParser is given
     * the listener's runtime class rather than a Type; uploadFile and uploadImg build an anonymous
     * ResponseListener only to supply such a class.
     */
    public static <T> Disposable get(String url, Map<String, Object> param, ResponseListener<T> listener) {
        RxHttpNoBodyParam getParam = RxHttp.get(url);
        getParam.param.addAll(param);
        // observeOn moves parsing results and errors to the main thread, so each listener callback
        // may touch views; an error ends the stream without doOnComplete firing.
        Disposable disposable = getParam.asParser(new JsonParser(listener.getClass())).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> listener.onStart()).doOnComplete(() -> {
                    listener.onComplete();
                }).subscribe((Consumer<BaseRespond>) respond -> {
                    listener.onResponse(respond);
                }, (Consumer<Throwable>) throwable -> {
                    // Failures become a fresh BaseRespond carrying only msg. A ParseException
                    // keeps its own message, and an HTTP status failure such as 500 gives "ret："
                    // plus the exception's result followed by " retCode: 500". Anything else is
                    // prefixed with "AndroidRuntime：".
                    BaseRespond respond = new BaseRespond();
                    if (throwable instanceof ParseException) {
                        respond.msg = throwable.getMessage();
                    } else if (throwable instanceof HttpStatusCodeException) {
                        HttpStatusCodeException exception = (HttpStatusCodeException) throwable;
                        respond.msg = "ret：" + exception.getResult() + " retCode: " + exception.getStatusCode();
                    } else {
                        respond.msg = "AndroidRuntime：" + throwable.getMessage();
                    }
                    listener.onError(respond);
                });


        return disposable;
    }


    /**
     * Follows the same flow as get, but parses with JsonListParaser using the Type the caller
     * supplies instead of the listener's class.
     */
    public static <T> Disposable getList(String url, Map<String, Object> param, ResponseListener<T> listener, Type type) {
        RxHttpNoBodyParam getParam = RxHttp.get(url);
        getParam.param.addAll(param);
        Disposable disposable = getParam.asParser(new JsonListParaser(type)).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> listener.onStart()).doOnComplete(() -> {
                    listener.onComplete();
                }).subscribe((Consumer<BaseRespond>) respond -> {
                    listener.onResponse(respond);
                }, (Consumer<Throwable>) throwable -> {
                    BaseRespond respond = new BaseRespond();
                    if (throwable instanceof ParseException) {
                        respond.msg = throwable.getMessage();
                    } else if (throwable instanceof HttpStatusCodeException) {
                        HttpStatusCodeException exception = (HttpStatusCodeException) throwable;
                        respond.msg = "ret：" + exception.getResult() + " retCode: " + exception.getStatusCode();
                    } else {
                        respond.msg = "AndroidRuntime：" + throwable.getMessage();
                    }
                    listener.onError(respond);
                });


        return disposable;
    }

    /**
     * Posts param as a JSON body and parses with the given Type. A failure that is neither a
     * ParseException nor an HttpStatusCodeException reaches onError with msg left as a new
     * BaseRespond has it.
     */
    public static <T> Disposable postList(String url, JsonObject param, ResponseListener<T> listener, Type type) {
        RxHttpJsonParam postFormString = RxHttp.postJson(url);
        // param.toString() yields the JSON text, so a null param throws here before any request is
        // built.
        postFormString.addAll(param.toString());

        Disposable disposable = postFormString.asParser(new JsonListParaser(type)).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> listener.onStart()).doOnComplete(() -> {
            listener.onComplete();
        }).subscribe((Consumer<BaseRespond>) respond -> listener.onResponse(respond), (Consumer<Throwable>) throwable -> {
            BaseRespond respond = new BaseRespond();
            if (throwable instanceof ParseException) {
                respond.msg = throwable.getMessage();
            } else if (throwable instanceof HttpStatusCodeException) {
                HttpStatusCodeException exception = (HttpStatusCodeException) throwable;
                respond.msg = "ret：" + exception.getResult() + " retCode: " + exception.getStatusCode();
            }
            listener.onError(respond);
        });
        return disposable;
    }

    /**
     * Serialises bean with GsonUtil.toJson and delegates to the String overload, which every post
     * variant reaches.
     */
    public static <T> Disposable post(String url, Object bean, ResponseListener<T> listener) {
        return post(url, GsonUtil.toJson(bean), listener);
    }

    public static <T> Disposable post(String url, final ResponseListener<T> listener) {
        // The cast picks the String overload; a bare null would match both the String and
        // JsonObject overloads and fail to compile as ambiguous.
        return post(url, (String) null, listener);
    }

    public static <T> Disposable post(String url, JsonObject param, ResponseListener<T> listener) {
        return post(url, param.toString(), listener);
    }

    /**
     * The JSON text is merged into the body only when StringUtils.isNotNull accepts it, so a null
     * json posts no fields of its own. Parsing uses the listener's class, as get does. For a
     * failure of another kind, the stack trace is printed and onError gets a BaseRespond without
     * msg.
     */
    public static <T> Disposable post(String url, String json, ResponseListener<T> listener) {
        RxHttpJsonParam postFormString = RxHttp.postJson(url);
        if (StringUtils.isNotNull(json)) {
            ((JsonParam) postFormString.param).addAll(json);
        }
        Disposable disposable = postFormString.asParser(new JsonParser(listener.getClass())).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> listener.onStart()).doOnComplete(() -> {
            listener.onComplete();
        }).subscribe((Consumer<BaseRespond>) respond -> listener.onResponse(respond), (Consumer<Throwable>) throwable -> {
            BaseRespond respond = new BaseRespond();
            if (throwable instanceof ParseException) {
                respond.msg = throwable.getMessage();
            } else if (throwable instanceof HttpStatusCodeException) {
                HttpStatusCodeException exception = (HttpStatusCodeException) throwable;
                respond.msg = "ret：" + exception.getResult() + " retCode: " + exception.getStatusCode();
            } else {
                throwable.printStackTrace();
            }
            listener.onError(respond);
        });
        return disposable;
    }


    /**
     * Builds a multipart POST to /upload/uploadFile with localFile under the form field "file".
     * Only the anonymous listener's class reaches JsonParser and the instance is discarded, so its
     * logging onResponse is not called from here.
     */
    public static Observable<BaseRespond<List<FileEntity>>> uploadFile(File localFile) {
        RxHttpFormParam upload = RxHttp.postForm("/upload/uploadFile");
        ((rxhttp.wrapper.param.FormParam) upload.param).addFile("file", localFile);
        // Both timeouts are 60000 ms, i.e. 60 s, for this request only, against the 30 s set on
        // the client in init.
        upload.connectTimeoutMillis = 60000;
        upload.readTimeoutMillis = 60000;
        return upload.asParser(new JsonParser(new ResponseListener<List<FileEntity>>() {
            @Override
            public void onResponse(BaseRespond<List<FileEntity>> respond) {
                com.orhanobut.logger.Logger.d(respond);
            }
        }.getClass()));
    }

    /**
     * Same as uploadFile except for the path /upload/upload, the form field "image" and a reply
     * type of PicEntity.
     */
    public static Observable<BaseRespond<List<PicEntity>>> uploadImg(File localFile) {
        RxHttpFormParam upload = RxHttp.postForm("/upload/upload");
        ((rxhttp.wrapper.param.FormParam) upload.param).addFile("image", localFile);
        upload.connectTimeoutMillis = 60000;
        upload.readTimeoutMillis = 60000;
        return upload.asParser(new JsonParser(new ResponseListener<List<PicEntity>>() {
            @Override
            public void onResponse(BaseRespond<List<PicEntity>> respond) {
                com.orhanobut.logger.Logger.d(respond);
            }
        }.getClass()));
    }


    /**
     * Configures the network stack; the client and parameter hook set here apply to requests made
     * after this runs.
     */
    public static void init(Context context) {
        //初始化网络库
        File rxhttpcache = new File(context.getExternalCacheDir(), "RxHttpCache");
        // Creates an empty RxHttpCache file in the external cache directory when none exists; an
        // IOException is only printed and init carries on.
        if (!rxhttpcache.exists()) {
            try {
                rxhttpcache.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The connect, read and write timeouts are each 30 s on the shared client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置网络请求超时时间
        builder.connectTimeout(30, TimeUnit.SECONDS);

        builder.readTimeout(30, TimeUnit.SECONDS);

        builder.writeTimeout(30, TimeUnit.SECONDS);


        //创建OkHttpClient对象
        OkHttpClient httpClient = builder.build();

        RxHttp.setDebug(ApiConfig.IS_DEBUG);
        //设置公共参数
        RxHttp.setOnParamAssembly((rxhttp.wrapper.callback.Function<Param<?>, Param<?>>) (httpRequest -> {
            if (StringUtils.isNotNull(UserMananger.getToken())) {
                String token = UserMananger.getToken();
                ((rxhttp.wrapper.param.AbstractParam) httpRequest).add("token", token);
            }
            rxhttp.wrapper.param.AbstractParam param = (rxhttp.wrapper.param.AbstractParam) httpRequest;
            param.add("deviceType", "1");

            param.add("phoneModel", Build.BRAND + "-" + Build.MODEL);
            param.add("channelType", ChannelUtil.getChannelType());
            param.add("channelId", ChannelUtil.getChannelId());
            // mediaId is "1" when ChannelUtil.isByteDance() returns true and "0" otherwise.
            param.add("mediaId", ChannelUtil.isByteDance() ? "1" : "0");

            // The version values are fixed strings and do not follow the installed package's
            // version.
            param.add("appVersion", "53");
            param.add("appVersionName", "1.5.21");
            // pushId is added only once a push device id is available; oaid below is added on
            // every request through getNotNullString.
            String deviceId = UserMananger.sPushDeviceId.getValue();
            if (StringUtils.isNotNull(deviceId)) {
                param.add("pushId", deviceId);
            }
            param.add("pkgName", "com.calrifen.live");
            param.add("oaid", StringUtils.getNotNullString(UserMananger.sOaid.getValue()));

            // deviceId and imei are added only when SdkInitUtil.canInitSdk() returns true;
            // deviceId falls back to "000000000" when no Android ID is returned.
            if (SdkInitUtil.canInitSdk()) {
                param.add("deviceId", StringUtils.getNotNullString(Settings.System.getString(AppLike.sContext.getContentResolver(), Settings.Secure.ANDROID_ID), "000000000"));
                param.add("imei", StringUtils.getNotNullString(MiitHelper.getIMEI(AppLike.sContext)));
            }
            return httpRequest;
        }));
        // The client is installed after the hook has been registered, so all requests made through
        // it get the hook.
        RxHttp.init(httpClient);
    }


}
