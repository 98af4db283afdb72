/* Stand-in for the Umeng one-key login SDK (carrier sign-in service, not served). */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String responseData);

    void onTokenFailed(String responseData);
}
