/*
 * Serves as the base callback for HttpUtil requests. Subclasses implement onResponse. By default
 * onError shows the message as a short toast when showErrorToast is set, then calls onComplete,
 * because the Rx pipeline does not call onComplete after an error.
 */
package com.calrifen.live.util.http;

import android.widget.Toast;

import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.base.BaseRespond;

public abstract class ResponseListener<T> {

    /**
     * 是否展示错误提示信息
     */

    public boolean showErrorToast = true;

    public void onStart() {

    }


    public abstract void onResponse(BaseRespond<T> respond);


    public void onError(BaseRespond<T> respond) {
        String errorMsg = null;
        if (respond != null) {
            errorMsg = respond.getMsg();
        }

        // Any exception thrown while showing the toast is swallowed so that onComplete below still
        // runs; a missing message shows the "网络异常" fallback.
        try {
            if (showErrorToast) {
                ToastUtils.show(StringUtils.getNotNullString(errorMsg, "网络异常"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {

        }
        onComplete();
    }

    public void onComplete() {
    }

    public ResponseListener() {
    }

    public ResponseListener(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }
}
