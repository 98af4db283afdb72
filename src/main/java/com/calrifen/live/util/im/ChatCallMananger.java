/*
 * Runs a periodic call heartbeat for a room. startHeartbeat posts a message; each handled message
 * queries the server through callingNoticeV2 and queues the next tick ten seconds later. Each
 * reply updates the stored user's energy, shows any server message, and ends the call through the
 * listener when callCode is RESULT_CODE_NONE_ENERGY. Failed replies retry after two seconds until
 * MAX_RETRY_COUNT consecutive retries are used up, then end the call. destroy stops the loop;
 * finishChatCall drops queued ticks and reports the end to the server.
 */
package com.calrifen.live.util.im;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calrifen.live.entity.chat.ChatCallEntity;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.api.CallApi;
import com.calrifen.live.util.http.base.BaseRespond;

public class ChatCallMananger {

    public static final String TAG = "VideoChatFragment";
    /**
     * Room being charged, set by startHeartbeat and read on each tick; zero or below ends the call
     * on the next tick instead of contacting the server.
     */
    public int mRoomId;

    /**
     * 接口调度错误结果
     */
    public static final int RESULT_CODE_ABNORMAL = -1;
    /**
     * 接口调度正常常出
     */
    public static final int RESULT_CODE_NORMAL = 1;
    /**
     * 接口调度正常触发结束通话
     */
    public static final int RESULT_CODE_NONE_ENERGY = 0;
    /**
     * Receives onEnd; destroy clears it, so each use is null-checked.
     */
    public EventListener mEventListener;
    /**
     * Once true, handled messages are ignored and sendChargingMessage schedules nothing.
     */
    public boolean mIsDestroy;
    /**
     * 大于该重试次数会触发链接异常弹框提醒
     */
    public static final int MAX_RETRY_COUNT = 3;
    /**
     * Counts consecutive heartbeat failures.
     */
    public int mRetryCount;

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    /**
     * Queued ticks are removed first so a repeated start does not run two loops; the first tick is
     * sent without delay.
     */
    public void startHeartbeat(int roomId){
        LogUtil.d(TAG,"心跳---开始心跳----",roomId);
        mRoomId = roomId;
        mHandler.removeMessages(WHAT_LOOP);
        Message message = Message.obtain();
        message.what = WHAT_LOOP;
        mHandler.sendMessage(message);
    }

    /**
     * The flag is set before messages are cleared so a retry posted by a late callback is dropped
     * on dispatch; replies arriving after this can still update the user's energy but no longer
     * reach the listener.
     */
    public void destroy(){
        LogUtil.d(TAG,"destroy");
        mIsDestroy = true;
        mHandler.removeMessages(WHAT_LOOP);
        mEventListener = null;
    }

    /**
     * Drops queued ticks and, only for a positive room id, tells the server the call ended,
     * storing the returned energy; mIsDestroy is left unchanged.
     */
    public void finishChatCall(int roomId, boolean highVideo, boolean messageForbidd) {
        mHandler.removeMessages(WHAT_LOOP);
        LogUtil.d(TAG,"finishChatCall---结束通话");
        if (roomId > 0) {
            CallApi.endCallChat(roomId, highVideo, messageForbidd, new ResponseListener<ChatCallEntity>() {
                @Override
                public void onResponse(BaseRespond<ChatCallEntity> baseRespond) {
                    ChatCallEntity chatCallEntity = baseRespond.getData();
                    LogUtil.d(TAG,"finishChatCall---结束通话--成功");
                    // The same user object is changed in place and handed back to setUser so the
                    // manager receives the new energy.
                    UserMananger.getUser().userEnergy = chatCallEntity.userEnergy;
                    UserMananger.setUser(UserMananger.getUser());
                }
            });
        }
    }

    public static final int WHAT_LOOP = 0;
    /**
     * Heartbeat interval of 10 000 ms; a failed beat is retried after RETRY_TIME, 2 000 ms.
     */
    public static final long CHARGING_LOOP_TIME = 10 * 1000;
    public static final long RETRY_TIME = 2 * 1000;
    /**
     * Created with the no-argument constructor, so it delivers on the looper of the thread that
     * constructs this manager.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first; the loop logic below does not go through
            // handleMessage.
            super.dispatchMessage(msg);
            if (mIsDestroy) {
                return;
            }
            if (msg.what == WHAT_LOOP) {
                LogUtil.d(TAG, "sendChargingMessage-receive-message--",mRoomId);
                if (mRoomId > 0) {
                    CallApi.callingNoticeV2(mRoomId, new ResponseListener<ChatCallEntity>() {
                        @Override
                        public void onResponse(BaseRespond<ChatCallEntity> baseRespond) {
                            // A success clears the failure count, so MAX_RETRY_COUNT limits
                            // consecutive failures only.
                            mRetryCount = 0;
                            ChatCallEntity chatCallEntity = baseRespond.getData();
                            LogUtil.d(TAG, "sendChargingMessage-handler-result-",chatCallEntity.callCode,StringUtils.getNotNullString(chatCallEntity.msg));
                            String str = chatCallEntity.msg;
                            if (StringUtils.isNotNull(str)){
                                ToastUtils.show(str,Toast.LENGTH_LONG);
                            }
                            UserMananger.getUser().userEnergy = chatCallEntity.userEnergy;
                            UserMananger.setUser(UserMananger.getUser());
                            // A callCode of zero ends the call; other codes keep the loop running.
                            if (chatCallEntity.callCode == RESULT_CODE_NONE_ENERGY){
                                LogUtil.d(TAG, "心跳异常-结束界面");
                                if (mEventListener != null) {
                                    mEventListener.onEnd();
                                }

                            }
                        }

                        @Override
                        public void onError(BaseRespond<ChatCallEntity> baseRespond) {
                            super.onError(baseRespond);
                            // Example: three failures in a row raise the count to 1, 2 and 3, each
                            // with a 2 s retry; the fourth finds 3 and ends the call instead of
                            // retrying.
                            if (mRetryCount == MAX_RETRY_COUNT) {
                                LogUtil.d(TAG, "心跳报错-超过重试次数-结束界面");
                                ToastUtils.show("与服务器通讯失败，链接断开",Toast.LENGTH_SHORT);
                                if (mEventListener != null) {
                                    mEventListener.onEnd();
                                }
                            } else {
                                mRetryCount++;
                                // The retry replaces the tick queued by sendChargingMessage() below, so the next beat
                                // comes after 2 s instead of 10 s.
                                mHandler.removeMessages(WHAT_LOOP);
                                mHandler.sendEmptyMessageDelayed(WHAT_LOOP, RETRY_TIME);
                                LogUtil.d(TAG, "心跳报错---重发心跳");
                            }
                        }
                    });
                    // The next tick is queued as soon as the request starts, without waiting for
                    // its reply.
                    sendChargingMessage();
                }else {
                    // A missing room id ends the call with no server request and queues no further
                    // tick.
                    ToastUtils.show("服务器出现问题,请退出重试",Toast.LENGTH_SHORT);
                    if (mEventListener != null) {
                        mEventListener.onEnd();
                    }
                }
            }
        }
    };

    /**
     * Queues the next tick CHARGING_LOOP_TIME later unless destroyed.
     */
    public void sendChargingMessage() {
        if (mIsDestroy){
            return;
        }
        Message message = Message.obtain();
        message.what = WHAT_LOOP;
        mHandler.sendMessageDelayed(message, CHARGING_LOOP_TIME);
        LogUtil.d(TAG,"心跳---准备下一次心跳",mRoomId);
    }

    /**
     * Notified when the call must end: energy exhausted, retries used up, or no room id.
     */
    public interface EventListener {
        void onEnd();
    }

}
