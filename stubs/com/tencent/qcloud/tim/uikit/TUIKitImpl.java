/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMLocalServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.chat.GroupChatManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sets up IM for the app and fans IM events out: a received message goes to the open chat, the conversation
 * list and every IMEventListener (onNewMessage; also onSystemMessage when a system account 10000-10007 sent it);
 * server custom data for a group is re-broadcast locally as action "V2TIMGroupNotify".
 */
public class TUIKitImpl {
    private static Context sAppContext;
    private static TUIKitConfigs sConfigs;
    private static boolean sInited;
    private static final List<IMEventListener> sIMEventListeners = new CopyOnWriteArrayList<>();

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sConfigs = configs;
        if (sInited) {
            return;
        }
        sInited = true;
        V2TIMManager.getInstance().initSDK(sAppContext, sdkAppID, configs == null ? null : configs.getSdkConfig(), new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                for (IMEventListener l : sIMEventListeners) {
                    l.onForceOffline();
                }
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                C2CChatManagerKit.getInstance().onReceiveMessage(msg);
                GroupChatManagerKit.getInstance().onReceiveMessage(msg);
                boolean system = V2TIMLocalServer.isSystemAccount(msg.getSender());
                for (IMEventListener l : sIMEventListeners) {
                    l.onNewMessage(msg);
                    if (system) {
                        l.onSystemMessage(msg);
                    }
                }
            }
        });
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                Intent intent = new Intent("V2TIMGroupNotify");
                intent.putExtra("method", "V2TIMGroupNotify_onReceiveRESTCustomData");
                intent.putExtra("groupId", groupID);
                intent.putExtra("customData", customData);
                LocalBroadcastManager.getInstance(sAppContext).sendBroadcast(intent);
            }
        });
        ConversationManagerKit.getInstance().init();
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        if (sConfigs == null) {
            sConfigs = TUIKitConfigs.getConfigs();
        }
        return sConfigs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sIMEventListeners.contains(listener)) {
            sIMEventListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sIMEventListeners.remove(listener);
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError("TUIKitImpl", code, desc);
                }
            }
        });
    }
}
