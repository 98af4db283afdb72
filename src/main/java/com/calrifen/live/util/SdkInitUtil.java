/*
 * Starts the privacy-related SDKs only after consent. canInitSdk checks for that consent, and
 * initSDk queues three init tasks on a TaskDispatcher and starts them.
 */
package com.calrifen.live.util;

import com.calrifen.live.util.launchstarter.TaskDispatcher;
import com.calrifen.live.util.launchstarter.inittask.InitBuglyTask;
import com.calrifen.live.util.launchstarter.inittask.InitPushTask;
import com.calrifen.live.util.launchstarter.inittask.InitUmTask;

public class SdkInitUtil {


    public static boolean canInitSdk() {
        // True when the agreement flag was saved or a user is already logged in. The flag defaults
        // to false.
        return SharedPreferencesUtil.getBoolean(SharedPreferencesUtil.AGREE_PROTOCOL, false) || UserMananger.getUser() != null;
    }

    public static void initSDk() {
        TaskDispatcher.createInstance()
                .addTask(new InitBuglyTask())
                .addTask(new InitPushTask())
                .addTask(new InitUmTask())
                .start();

        LogUtil.d("Init--", "初始化隐私相关SDk");

    }
}
