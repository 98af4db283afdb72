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

import e.k.c.x;

import f.a.a.a.b_2;
import f.a.b.c_2;
import f.a.d.e_2;
import f.a.k_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import m.G;

import q.a.f.A;
import q.a.f.o_2;
import q.a.f.v;
import q.a.f.w;
import q.a.f.y;
import q.a.f.z;

import rxhttp.wrapper.exception.HttpStatusCodeException;

public class HttpUtil {


    public static <T> c_2 get(String url, Map<String, Object> param, ResponseListener<T> listener) {
        A getParam = w.b(url);
        getParam.a_11.a(param);
        // The listener's runtime class is handed to the parser, so the listener subclass
        // determines how the body is parsed.
        c_2 disposable = getParam.a(new JsonParser(listener.getClass()), null, null).a(b_2.a())
                .b(d -> listener.onStart()).a(() -> {
                    listener.onComplete();
                }).a((e_2<BaseRespond>) respond -> {
                    listener.onResponse(respond);
                }, (e_2<Throwable>) throwable -> {
                    // Every failure is turned into a BaseRespond with only msg set. A parse error
                    // keeps its own message, an HTTP status error reports the result text and
                    // status code, and anything else gets an "AndroidRuntime" prefix.
                    BaseRespond respond = new BaseRespond();
                    if (throwable instanceof ParseException) {
                        respond.msg = throwable.getMessage();
                    } else if (throwable instanceof HttpStatusCodeException) {
                        HttpStatusCodeException exception = (HttpStatusCodeException) throwable;
                        respond.msg = "ret：" + exception.getResult() + " retCode: " + exception.getStatusCode();
                    } else {
                        respond.msg = "AndroidRuntime：" + throwable.getMessage();
                    }
                    // onError in ResponseListener also calls onComplete, so the completion
                    // callback runs on failure as well.
                    listener.onError(respond);
                });


        return disposable;
    }


    public static <T> c_2 getList(String url, Map<String, Object> param, ResponseListener<T> listener, Type type) {
        A getParam = w.b(url);
        getParam.a_11.a(param);
        // The element type comes from the caller's Type, not from the listener class.
        c_2 disposable = getParam.a(new JsonListParaser(type), null, null).a(b_2.a())
                .b(d -> listener.onStart()).a(() -> {
                    listener.onComplete();
                }).a((e_2<BaseRespond>) respond -> {
                    listener.onResponse(respond);
                }, (e_2<Throwable>) throwable -> {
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
     * The object is sent as its toString() text.
     */
    public static <T> c_2 postList(String url, x param, ResponseListener<T> listener, Type type) {
        z postFormString = w.d(url);
        postFormString.a(param.toString());

        c_2 disposable = postFormString.a(new JsonListParaser(type)).a(b_2.a()).b(d -> listener.onStart()).a(() -> {
            listener.onComplete();
        }).a((e_2<BaseRespond>) respond -> listener.onResponse(respond), (e_2<Throwable>) throwable -> {
            // Only parse and HTTP status errors set msg here. Other failures reach onError with
            // msg null, which the default listener shows as the generic network toast.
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

    public static <T> c_2 post(String url, Object bean, ResponseListener<T> listener) {
        return post(url, GsonUtil.toJson(bean), listener);
    }

    public static <T> c_2 post(String url, final ResponseListener<T> listener) {
        // Passing null skips the body, because of the isNotNull check in the String overload.
        return post(url, (String) null, listener);
    }

    public static <T> c_2 post(String url, x param, ResponseListener<T> listener) {
        return post(url, GsonUtil.toJson(param.toString()), listener);
    }

    public static <T> c_2 post(String url, String json, ResponseListener<T> listener) {
        z postFormString = w.d(url);
        // The body is attached only for a non-empty string, so an empty JSON string sends no body.
        if (StringUtils.isNotNull(json)) {
            ((o_2) postFormString.a_11).a(json);
        }
        c_2 disposable = postFormString.a(new JsonParser(listener.getClass())).a(b_2.a()).b(d -> listener.onStart()).a(() -> {
            listener.onComplete();
        }).a((e_2<BaseRespond>) respond -> listener.onResponse(respond), (e_2<Throwable>) throwable -> {
            BaseRespond respond = new BaseRespond();
            if (throwable instanceof ParseException) {
                respond.msg = throwable.getMessage();
            } else if (throwable instanceof HttpStatusCodeException) {
                HttpStatusCodeException exception = (HttpStatusCodeException) throwable;
                respond.msg = "ret：" + exception.getResult() + " retCode: " + exception.getStatusCode();
            } else {
                // Other errors are only printed, so msg stays null.
                throwable.printStackTrace();
            }
            listener.onError(respond);
        });
        return disposable;
    }


    public static k_2<BaseRespond<List<FileEntity>>> uploadFile(File localFile) {
        y upload = w.c("/upload/uploadFile");
        ((q.a.f.e_2) upload.a_11).a("file", localFile);
        // Uploads use 60000 ms, while ordinary requests use the 30-second client timeouts set in
        // init.
        upload.b_6 = 60000;
        upload.d = 60000;
        // An anonymous subclass is used so that its class carries the concrete generic type,
        // List<FileEntity>, for the parser.
        return upload.a(new JsonParser(new ResponseListener<List<FileEntity>>() {
            @Override
            public void onResponse(BaseRespond<List<FileEntity>> respond) {
                e.s.a.e_2.a(respond);
            }
        }.getClass()));
    }

    public static k_2<BaseRespond<List<PicEntity>>> uploadImg(File localFile) {
        y upload = w.c("/upload/upload");
        ((q.a.f.e_2) upload.a_11).a("image", localFile);
        upload.b_6 = 60000;
        upload.d = 60000;
        return upload.a(new JsonParser(new ResponseListener<List<PicEntity>>() {
            @Override
            public void onResponse(BaseRespond<List<PicEntity>> respond) {
                e.s.a.e_2.a(respond);
            }
        }.getClass()));
    }


    public static void init(Context context) {
        //初始化网络库
        File rxhttpcache = new File(context.getExternalCacheDir(), "RxHttpCache");
        if (!rxhttpcache.exists()) {
            try {
                rxhttpcache.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        G.a_2 builder = new G.a_2();
        //设置网络请求超时时间
        builder.a(30, TimeUnit.SECONDS);

        builder.b(30, TimeUnit.SECONDS);

        builder.c(30, TimeUnit.SECONDS);


        //创建OkHttpClient对象
        G httpClient = builder.a();

        w.a(ApiConfig.IS_DEBUG);
        //设置公共参数
        w.a((q.a.b.b_2<v<?>, v<?>>) (httpRequest -> {
            if (StringUtils.isNotNull(UserMananger.getToken())) {
                String token = UserMananger.getToken();
                ((q.a.f.b_2) httpRequest).b("token", token);
            }
            q.a.f.b_2 param = (q.a.f.b_2) httpRequest;
            param.b("deviceType", "1");

            param.b("phoneModel", Build.BRAND + "-" + Build.MODEL);
            param.b("channelType", ChannelUtil.getChannelType());
            param.b("channelId", ChannelUtil.getChannelId());
            param.b("mediaId", ChannelUtil.isByteDance() ? "1" : "0");

            param.b("appVersion", "53");
            param.b("appVersionName", "1.5.21");
            // pushId is omitted while no push device id is known.
            String deviceId = UserMananger.sPushDeviceId.getValue();
            if (StringUtils.isNotNull(deviceId)) {
                param.b("pushId", deviceId);
            }
            param.b("pkgName", "com.calrifen.live");
            // oaid is always sent, as a non-null string even when unknown.
            param.b("oaid", StringUtils.getNotNullString(UserMananger.sOaid.getValue()));

            // Device identifiers are added only when canInitSdk allows it. A missing ANDROID_ID
            // falls back to "000000000".
            if (SdkInitUtil.canInitSdk()) {
                param.b("deviceId", StringUtils.getNotNullString(Settings.System.getString(AppLike.sContext.getContentResolver(), Settings.Secure.ANDROID_ID), "000000000"));
                param.b("imei", StringUtils.getNotNullString(MiitHelper.getIMEI(AppLike.sContext)));
            }
            return httpRequest;
        }));
        // The client built above is passed in only after the common parameters are registered.
        w.a(httpClient);
    }


}
