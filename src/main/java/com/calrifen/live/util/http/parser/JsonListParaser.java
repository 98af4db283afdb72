/*
 * Parses a response whose payload is a paged list. The body is read as BaseRespond wrapping
 * PageList of the element type given to the constructor. Failed or empty responses become a
 * ParseException carrying the server message, and successful ones are returned as the same object
 * under the declared BaseRespond<T> type.
 */
package com.calrifen.live.util.http.parser;

import com.calrifen.live.entity.PageList;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.util.http.exception.ParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.parse.AbstractParser;

/**
 * 返回数据为PageList模式的网络请求解析。
 */
public class JsonListParaser<T> extends AbstractParser<BaseRespond<T>> {

    /**
     * Element type of the list; it becomes PageList's type argument when the response type is
     * built.
     */
    public Type mType;

    public JsonListParaser(Type type) {
        mType = type;
    }

    @Override
    public BaseRespond<T> onParse(Response response) throws IOException {
        // With mType = User.class, for example, the body is read as BaseRespond<PageList<User>>.
        BaseRespond<PageList<T>> baseRespond = convert(response, ParameterizedTypeImpl.get(BaseRespond.class, ParameterizedTypeImpl.get(PageList.class, mType)));
        PageList<T> data = baseRespond.data;
        // A non-ok status and a missing data field both count as failure; an empty or null server
        // message falls back to the generic error text.
        if (!baseRespond.isRespondOk() || data == null) {
            throw new ParseException(StringUtils.isNull(baseRespond.getMsg()) ? "未知错误" : baseRespond.getMsg(), response);
        }
        // The object itself is returned: callers receive it typed as BaseRespond<T> while its data
        // still holds the PageList.
        return (BaseRespond<T>) baseRespond;
    }
}
