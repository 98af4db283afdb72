/* Stand-in for the Umeng one-key login SDK (carrier sign-in service, not served). */
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
