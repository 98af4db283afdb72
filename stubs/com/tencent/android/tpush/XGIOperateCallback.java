/* Stand-in for the Tencent TPNS push SDK (XG; vendor push service, not served): registration hands out a local device token; nothing is ever pushed. */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    /** data is the device token (a String) after registerPush. */
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
