/*
 * Converts a response body into BaseRespond, reading the payload type at construction from the
 * generic superclass of the class passed in. The constructor flattens that nested type argument
 * into a list of raw types, which onParse passes to ParameterizedTypeImpl.get after BaseRespond to
 * build the target type. Every response that is not ok becomes a ParseException. Codes -200 and
 * -201 also log the user out, close all activities and open the login screen on the main thread.
 */
package com.calrifen.live.util.http.parser;

import android.os.Bundle;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.module.login.ui.LoginFragment;
import com.calrifen.live.util.AppManager;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.util.http.exception.ParseException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.parse.AbstractParser;

/**
 * 默认用于解析接口返回数据的解析类。
 */
public class JsonParser<T> extends AbstractParser<BaseRespond<T>> {

    /**
     * Raw types collected outermost first, then the innermost class; the constructor fills this
     * once and every onParse call reads it.
     */
    public List<Type> types = new ArrayList<>();

    /**
     * 获取泛型参数类型
     */
    public JsonParser(Type type) {
        if (type == null)
            throw new NullPointerException();

        // 获取父类的类型信息(包含泛型参数)
        Type superType = ((Class)type).getGenericSuperclass();
        // The cast above requires type to be a Class, and its generic superclass must carry a type
        // argument; a plain Class superclass means none was given, so construction fails.
        if (superType instanceof Class) {
            throw new RuntimeException("Missing type parameter. 缺少泛型参数");
        }
        // 获取泛型参数类型
        Type contentType = null;
        if (superType instanceof ParameterizedType) {
            // Only the first type argument is used, normalized by Gson's canonicalize before it is
            // unwrapped.
            contentType = com.google.gson.internal.$Gson$Types.canonicalize(((ParameterizedType)superType).getActualTypeArguments()[0]);
        }

        // 逐层展开嵌套的泛型，依次记录原始类型
        while (contentType instanceof ParameterizedType) {
            // Example: for List<User> the loop records List and moves to User, which the check
            // below then appends, giving [List, User]; at each level only the first argument is
            // followed.
            ParameterizedType pt = (ParameterizedType)contentType;
            types.add(pt.getRawType());
            if (pt.getActualTypeArguments().length > 0) {
                contentType = pt.getActualTypeArguments()[0];
            }
        }

        // Only a Class is appended at the end; a wildcard, type variable or array left there is
        // not recorded.
        if (contentType instanceof Class)
            types.add(contentType);
    }


    /**
     * Returns the canonical first type argument of the subclass's generic superclass, or the
     * subclass itself when that superclass is not parameterized.
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return subclass;
        }
        return com.google.gson.internal.$Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    @Override
    public BaseRespond<T> onParse(Response response) throws IOException {

        // The target type is built from BaseRespond followed by the recorded types, in their
        // recorded order.
        final BaseRespond<T> data = convert(response, ParameterizedTypeImpl.get(BaseRespond.class, types.toArray(new Type[]{})));
        if (!data.isRespondOk()) {

            // Logout and navigation are posted to the main thread because they finish activities
            // and open a screen; the runnable is only queued, and the exception below is thrown
            // without waiting for it.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    // -201 opens the login screen with the server message and show_message set so
                    // the reason can be displayed; -200 opens it with no arguments. Other failure
                    // codes only produce the exception.
                    if (data.code == -201) {
                        UserApi.logout();
                        AppManager.getAppManager().finishAllActivity();
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", data.getMsg());
                        bundle.putBoolean("show_message", true);
                        ContainerActivity.startFragment(LoginFragment.class, bundle);
                    }else if (data.code == -200) {
                        UserApi.logout();
                        AppManager.getAppManager().finishAllActivity();
                        ContainerActivity.startFragment(LoginFragment.class,null);
                    }
                }
            });

            // Every non-ok response reaches this throw, including -200 and -201, so subscribers
            // see an error whatever navigation was queued.
            throw new ParseException(StringUtils.isNotNull(data.getMsg()) ? data.getMsg() : "未知错误", response);
        }
        return data;
    }

}
