/*
 * Wraps the chat-side server endpoints as static calls. Each method packs its arguments into a
 * Gson JsonObject, turns it into a string and passes it to HttpUtil with a relative path from Url
 * and the caller's ResponseListener. Where the signature allows, it returns the Disposable so
 * callers can cancel the request. Greetings, friend lists, auto-matching, groups and reports all
 * follow this pattern, and the class keeps no state of its own. The content check is the
 * exception: it builds a multipart form through RxHttp itself, with longer timeouts, and delivers
 * results on the Android main thread.
 */
package com.calrifen.live.util.http.api;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.http.HttpUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;
import com.calrifen.live.util.http.parser.JsonParser;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.io.File;
import java.util.List;

import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class MessageApi {
    /**
     * Every path is relative and starts with a slash. CHECK_IM_CONTENT alone carries a /v1 prefix,
     * and it is the only path sent through RxHttp rather than HttpUtil.
     */
    public interface Url {
        /**
         * 查询未读的认识的朋友数量
         */
        String KNOW_PEOPLE_UNREAD_COUNT = "/News/countPeople";
        /**
         * 获取认识的朋友列表
         */
        String GET_KNOW_PEOPLE_LIST = "/News/knowPeople";
        /**
         * 获取一键打招呼的状态
         */
        String GET_ONE_KEY_SAY_HI_STATUS = "/ChatGreet/checkUserCallChat";
        /**
         * 打招呼
         */
        String ONE_KEY_SAY_HI = "/ChatGreet/userCallChat";
        /**
         * 获取招呼内容列表
         */
        String GET_GREET_LIST = "/ChatGreet/greetList";
        /**
         * 删除招呼
         */
        String DEL_GREET = "/ChatGreet/delGreet";
        /**
         * 添加招呼
         */
        String ADD_GREET = "/ChatGreet/addGreet";
        /**
         * 获取招呼状态
         */
        String CHECK_GREET_STATUS = "/ChatGreet/checkGreet";

        /**
         * 获取常用语
         */
        String GET_COMMON_SENTENCE_LIST = "/ChatGreet/userChatWords";
        /**
         * 标记发起视频/电话 聊天
         */
        String MARK_CHAT_STATUS = "/Im/imChatStatus";
        /**
         * 标记认识的朋友为已读
         */
        String READ_KNOW_PEOPLE = "/News/readUser";

        //自动配对
        String GET_AUTO_MATCHING_USERS = "/FateMatch/matchList";//获取列表
        String AUTO_MATCHING_USER = "/FateMatch/matchGirl";//选择自动配对

        //内容检查
        String CHECK_IM_CONTENT = "/v1/violate/check";//图片视频等检查

        //群
        String GET_GROUP_LIST = "/GroupChat/groupList";//我的 加入的 icon
        String GET_GROUP_NOTICE = "/GroupChat/getNotice";//群公告
        String GET_GROUP_MEMBER_LIST = "/GroupChat/getGroupList";//获取群成员
        String GET_GROUP_STATUS = "/GroupChat/groupStatus";//获取群状态
        String GET_SELF_GROUP_MUTE_STATUS = "/GroupChat/userGroupStatus";
        String SYNC_GROUP_USER_INFO = "/GroupChat/modifyGroupMemberInfo";

        //举报
        String GET_REPORT_LIST = "/Report/reportConfig";
        String REPORT_GROUP_CHAT = "/Report/userGroupReport";//群聊举报
        String REPORT_TOPIC = "/Report/dynamicReport";//动态举报
        String REPORT_USER = "/Report/userReport";//用户举报
        String CHECK_GROUP_WORD = "/GroupChat/checkWord";//检测群名
    }


    /**
     * 获取在线男朋友列表
     */
    public static Disposable getAutoMatchingUsers(ResponseListener callbakc) {
        // Sends no body; it uses the HttpUtil overload that takes only the path and the listener.
        return HttpUtil.post(Url.GET_AUTO_MATCHING_USERS, callbakc);
    }

    public static Disposable autoMatchingUser(int userId,ResponseListener callbakc) {
        JsonObject params = new JsonObject();
        // The userId argument goes out under the key type, so autoMatchingUser(7, l) posts the
        // body {"type":7}.
        params.addProperty("type",userId);
        return HttpUtil.post(Url.AUTO_MATCHING_USER, params.toString(), callbakc);
    }

    /**
     * 查询未读的认识的朋友数量
     */
    public static Disposable getKnowYouUnReadCount(ResponseListener callback) {
        return HttpUtil.post(Url.KNOW_PEOPLE_UNREAD_COUNT, callback);
    }

    /**
     * 获取认识的朋友列表
     */
    public static void getKnowPeopleList(ResponseListener callback) {
        // The Disposable from HttpUtil.post is dropped, so the caller has no handle to cancel this
        // request and only the listener sees the outcome.
        HttpUtil.post(Url.GET_KNOW_PEOPLE_LIST, callback);
    }

    /**
     * 获取一键打招呼的状态
     */
    public static Disposable getOneKeySayHiStatus(ResponseListener callback) {
        return HttpUtil.post(Url.GET_ONE_KEY_SAY_HI_STATUS, callback);
    }

    /**
     * 一键打招呼
     */
    public static Disposable oneKeySayHi(ResponseListener callback) {
        return HttpUtil.post(Url.ONE_KEY_SAY_HI, callback);
    }

    /**
     * 查询招呼
     * type 0:系统招呼 1:用户招呼
     */
    public static Disposable getGreetList(int type, ResponseListener callback) {
        JsonObject params = new JsonObject();
        // type picks the greeting source, 0 for system and 1 for user greetings, and is written as
        // a JSON number.
        params.addProperty("type", type);
        return HttpUtil.post(Url.GET_GREET_LIST, params.toString(), callback);
    }

    /**
     * 删除招呼语
     */
    public static Disposable delGreet(int greetId, ResponseListener callback) {
        JsonObject params = new JsonObject();
        params.addProperty("id", greetId);
        return HttpUtil.post(Url.DEL_GREET, params.toString(), callback);
    }

    /**
     * 添加招呼语
     */
    public static Disposable addGreet(String greet, ResponseListener callback) {
        JsonObject params = new JsonObject();
        params.addProperty("content", greet);
        return HttpUtil.post(Url.ADD_GREET, params.toString(), callback);
    }

    /**
     * 查询用户招呼是否可回复
     */
    public static Disposable checkGreetStatus(long toUserId, ResponseListener callback) {
        JsonObject params = new JsonObject();
        // toUserId is a long here but a String in markChatStatus, so these two endpoints receive
        // the same key as a JSON number and as a JSON string.
        params.addProperty("toUserId", toUserId);
        return HttpUtil.post(Url.CHECK_GREET_STATUS, params.toString(), callback);
    }

    /**
     * 获取常用语
     */
    public static Disposable getCommonSentenceList(ResponseListener callback) {
        return HttpUtil.post(Url.GET_COMMON_SENTENCE_LIST, callback);
    }

    /**
     * 发起视频\电话 聊天
     */
    public static Disposable markChatStatus(final String toUserId) {
        JsonObject params = new JsonObject();
        params.addProperty("toUserId", toUserId);
        // The result is discarded because the anonymous listener has an empty onResponse. The
        // Disposable is still returned, so the caller can cancel the mark.
        return HttpUtil.post(Url.MARK_CHAT_STATUS, params.toString(), new ResponseListener<Object>() {
            @Override
            public void onResponse(BaseRespond<Object> respond) {
            }
        });
    }

    /**
     * 标记认识的朋友为已读
     */
    public static void readKnowPeople(long userId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("userId", userId);
        // Like getKnowPeopleList, this returns nothing and drops the Disposable.
        HttpUtil.post(Url.READ_KNOW_PEOPLE, params.toString(), listener);
    }

    //检查图片
    public static void checkImContent(File file, int type, ResponseListener listener) {
        // Passes a null voiceDuration, which leaves that field out of the form. This suits the
        // text, image and video type codes.
        checkImContent(file, type, null, listener);
    }

    /**
     * voiceDuration 检查音频的时候需要该参数
     *
     * @param file:       文件
     * @param type:       类型 0文字 1图片 2视频 3 音频
     * @param voiceDuration:音频时长
     * @param responseListener    监听
     */
    public static void checkImContent(File file, int type, final Integer voiceDuration, final ResponseListener responseListener) {
        // A file has to travel as multipart form data, so this path uses RxHttp directly instead
        // of the JSON-string HttpUtil.post.
        RxHttpFormParam requests = RxHttp.postForm(Url.CHECK_IM_CONTENT);
        ((FormParam) requests.param).addFile("file", file);
        requests.param.add("type", type);
        // The field is added only when voiceDuration is non-null, so the two-argument overload
        // sends no duration at all. Pass the audio length for type 3.
        if (voiceDuration != null) {
            requests.param.add("voiceDuration", voiceDuration);
        }
        // Connection and read timeouts are each 60 * 1000 = 60000 ms, which gives large media time
        // to upload and be checked.
        requests.connectTimeoutMillis = 60 * 1000;
        requests.readTimeoutMillis = 60 * 1000;
        // The parser is built from responseListener.getClass(), so a null listener throws here
        // before any request is made. observeOn then runs every callback on the Android main
        // thread.
        requests.asParser(new JsonParser(responseListener.getClass()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespond<List<PicEntity>>>() {
                    // The Disposable is neither stored nor returned, so the caller cannot cancel
                    // this upload.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(BaseRespond respond) {
                        // Each parsed response is forwarded as is, with no code check at this
                        // point. The listener must test isRespondOk itself.
                        responseListener.onResponse(respond);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        responseListener.onError(null);

                    }

                    @Override
                    public void onComplete() {
                        // RxJava signals onComplete only when the stream ends without error, so
                        // the listener gets either onComplete or onError, never both.
                        responseListener.onComplete();

                    }
                });
    }

    public static Disposable getGroupList(ResponseListener listener) {
        return HttpUtil.post(Url.GET_GROUP_LIST, listener);
    }

    public static Disposable getGroupMemberList(int id, int action, String groupId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        // Keys follow position, not name: id is sent as type and action as page. For example, (1,
        // 2, "g9") posts {"type":1,"page":2,"groupId":"g9"}.
        params.addProperty("type", id);
        params.addProperty("page", action);
        params.addProperty("groupId", groupId);
        // Unlike the other methods, this passes the JsonObject itself and User.class to postList,
        // so the data is read as a list of User.
        return HttpUtil.postList(Url.GET_GROUP_MEMBER_LIST, params, listener, User.class);
    }

    public static Disposable getGroupNotice(String groupId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("groupId", groupId);
        return HttpUtil.post(Url.GET_GROUP_NOTICE, params.toString(), listener);
    }

    public static Disposable getReportList(int type, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("type", type);
        return HttpUtil.post(Url.GET_REPORT_LIST, params.toString(), listener);
    }

    public static Disposable reportGroupChat(String content, String reportUserId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        // reportUserId is sent here as a JSON string, while reportUser sends the same key as a
        // number.
        params.addProperty("reportUserId", reportUserId);
        params.addProperty("content", content);
        return HttpUtil.post(Url.REPORT_GROUP_CHAT, params.toString(), listener);
    }

    public static Disposable reportTopic(long groupId, String content, ResponseListener listener) {
        JsonObject params = new JsonObject();
        // The value passed as groupId is sent under the key dynamicId.
        params.addProperty("dynamicId", groupId);
        params.addProperty("content", content);
        return HttpUtil.post(Url.REPORT_TOPIC, params.toString(), listener);
    }

    public static Disposable reportUser(long groupId, String content, ResponseListener listener) {
        JsonObject params = new JsonObject();
        // Here groupId goes out as reportUserId, written as a JSON number.
        params.addProperty("reportUserId", groupId);
        params.addProperty("content", content);
        return HttpUtil.post(Url.REPORT_USER, params.toString(), listener);
    }

    public static Disposable checkGroupWord(String groupId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        // The string passed as groupId is what gets checked; it is sent under the key content.
        params.addProperty("content", groupId);
        return HttpUtil.post(Url.CHECK_GROUP_WORD, params.toString(), listener);
    }

    public static Disposable getGroupStatus(String gId,ResponseListener lisenter) {
        JsonObject params = new JsonObject();
        params.addProperty("groupId", gId);
        return HttpUtil.post(Url.GET_GROUP_STATUS, params.toString(), lisenter);
    }

    public static Disposable getSelfGroupMuteStatus(String groupId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("groupId", groupId);
        return HttpUtil.post(Url.GET_SELF_GROUP_MUTE_STATUS, params.toString(), listener);

    }

    public static Disposable syncGroupUserInfo(String groupId, int sex, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("sex", sex);
        params.addProperty("groupId", groupId);
        return HttpUtil.post(Url.SYNC_GROUP_USER_INFO, params.toString(), listener);
    }
}
