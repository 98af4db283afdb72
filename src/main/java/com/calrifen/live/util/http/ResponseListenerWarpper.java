/*
 * Forwards each callback to an optional inner ResponseListener, supplied through the constructor
 * or setResponseListener, so a subclass can override some calls and pass the rest on. With no
 * inner listener, onStart, onResponse and onComplete do nothing.
 */
package com.calrifen.live.util.http;

import com.calrifen.live.util.http.base.BaseRespond;

public abstract class ResponseListenerWarpper<T> extends ResponseListener<T> {

    /**
     * Raw type, so setResponseListener accepts a listener of any type argument; null is allowed
     * and is checked before each forwarded call.
     */
    public ResponseListener mResponseListener;

    public ResponseListenerWarpper() {

    }


    public ResponseListenerWarpper(ResponseListener<T> responseListener) {
        mResponseListener = responseListener;
    }


    public void setResponseListener(ResponseListener mResponseListener) {
        this.mResponseListener = mResponseListener;
    }

    @Override
    public void onComplete() {
        if (mResponseListener != null)
            mResponseListener.onComplete();
    }

    @Override
    public void onError(BaseRespond<T> respond) {
        // The wrapped listener's onError runs its own toast and onComplete handling; super runs
        // only when no listener is set.
        if (mResponseListener != null)
            mResponseListener.onError(respond);
        else
            super.onError(respond);
    }


    @Override
    public void onResponse(BaseRespond<T> respond) {
        if (mResponseListener != null)
            mResponseListener.onResponse(respond);
    }

    @Override
    public void onStart() {
        if (mResponseListener != null)
            mResponseListener.onStart();
    }
}
