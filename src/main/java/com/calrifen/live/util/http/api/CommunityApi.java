/*
 * Wraps the community, feed, ranking, discovery, banner and headline endpoints as static calls
 * that each build a request, hand it to HttpUtil and return its Disposable. Paged feeds and user
 * lists go through HttpUtil.postList with the JsonObject and the entity class for their items.
 * Most single-result calls post the JSON text, calls with no parameters use the bodiless post
 * overload, and publishing posts a PublishTopicRequest object. Unlike CallApi, this class does not
 * extend BaseApi, adds no user id, signature or timestamp itself, and keeps no state. Every path
 * comes from the nested public Url interface.
 */
package com.calrifen.live.util.http.api;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.entity.community.CommunityUserData;
import com.calrifen.live.entity.community.PublishTopicRequest;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.entity.find.VideoMeetEntity;
import com.calrifen.live.util.http.HttpUtil;
import com.calrifen.live.util.http.ResponseListener;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 社区相关接口<br>
 */
public class CommunityApi {

    /**
     * The topic id goes under the key dynamicId here and in the reply, like, greet, report and
     * delete calls, even where the Java parameter is named imgId or topicId.
     */
    public static Disposable getTopicDetail(long dynamicId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("dynamicId", dynamicId);
        return HttpUtil.post(Url.GET_TOPIC_DETAIL, params.toString(), listener);
    }

    public static Disposable publishTopic(List<PicEntity> imgs, String title, ResponseListener listener) {
        PublishTopicRequest request = new PublishTopicRequest();
        request.content = title;
        request.photoList = imgs;
        // type 1 marks an image post carrying photoList; the video overload below sets type 2 with
        // the video and cover URLs instead, on the same endpoint.
        request.type = 1;
        // Unlike most calls, this posts the request object itself rather than a JSON string built
        // from a JsonObject.
        return HttpUtil.post(Url.PUBLISH_TOPIC, request, listener);
    }

    public static Disposable publishTopic(String videoUrl, String videoCover, String title, ResponseListener listener) {
        PublishTopicRequest request = new PublishTopicRequest();
        request.content = title;
        request.videoUrl = videoUrl;
        request.videoCoverUrl = videoCover;
        request.type = 2;
        return HttpUtil.post(Url.PUBLISH_TOPIC, request, listener);
    }

    /**
     * Paged, but sent as JSON text through plain post rather than postList, so no item class is
     * supplied.
     */
    public static Disposable getTopicNoticeList(int page, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        return HttpUtil.post(Url.GET_TOPIC_NOTICE_LIST, params.toString(), listener);
    }

    public static Disposable getUserTopicList(long currnetDynamicId, int page, long userId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        // The value passed as page is sent under the key handleType, alongside currentDynamicId
        // and userId; no page key is sent.
        params.addProperty("handleType", page);
        params.addProperty("currentDynamicId", currnetDynamicId);
        params.addProperty("userId", userId);
        return HttpUtil.post(Url.GET_USER_TOPIC_LIST, params.toString(), listener);
    }

    /**
     * 获取动态广场列表
     *
     * @param page 游标
     */
    public static Disposable getCommunityTopicList(int page, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        // postList takes the JsonObject itself rather than its string form, plus
        // CommunityTopicEntity.class for the items of the returned list.
        return HttpUtil.postList(Url.GET_COMMUNITY_TOPIC_LIST, params, listener, CommunityTopicEntity.class);
    }

    /**
     * 获取关注动态列表
     *
     * @param page 游标
     */
    public static Disposable getFollowTopicList(int page, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        // Same body and item class as the square feed; only the endpoint differs.
        return HttpUtil.postList(Url.GET_FOLLOW_TOPIC_LIST, params, listener, CommunityTopicEntity.class);
    }

    /**
     * 根据排行类型，获取排行列表
     *
     * @param rankType 排行类型
     * @param rankTag  排行榜旗帜
     */
    public static Disposable getRankListData(int rankType, int rankTag, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("type", rankType);
        // Both ints are sent as given, with no range check here.
        params.addProperty("tag", rankTag);
        return HttpUtil.post(Url.GET_RANK_LIST_DATA, params.toString(), listener);
    }

    /**
     * 获取亲密度排行列表
     */
    public static Disposable getIntimacyRankList(ResponseListener listener) {
        return HttpUtil.post(Url.GET_INTIMACY_RANK_LIST, listener);
    }

    /**
     * 获取推荐Tab动态广场列表
     *
     * @param page 游标
     */
    public static Disposable getRecommendList(int page, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        // The recommend tab reuses CommunityTopicEntity for its items, like the square and follow
        // feeds.
        return HttpUtil.postList(Url.GET_RECOMMEND_LIST, params, listener, CommunityTopicEntity.class);
    }

    /**
     * 评论图片或者短视频
     *
     * @param content 评论内容
     */
    public static Disposable replyTopic(String content, long imgId, int parentId, int commentId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("content", content);
        params.addProperty("dynamicId", imgId);
        // parentId and commentId are always included in the body; the method sends whatever values
        // it receives without checking them.
        params.addProperty("parentId", parentId);
        params.addProperty("commentId", commentId);
        return HttpUtil.post(Url.REPLY_COMMENT, params.toString(), listener);
    }

    /**
     * 获取图片或者短视频的评论列表
     *
     * @param page 游标
     */
    public static Disposable getReplyList(int page, long imgId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        params.addProperty("dynamicId", imgId);
        // Top-level and child replies share GET_TOPIC_REPLYS; the only difference in the request
        // is the parentId key that getChildReplyList adds.
        return HttpUtil.postList(Url.GET_TOPIC_REPLYS, params, listener, TopicReplyEntity.class);
    }

    /**
     * 获取子评论列表
     *
     * @param page 游标
     */
    public static Disposable getChildReplyList(int page, long imgId, int parentId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        params.addProperty("dynamicId", imgId);
        params.addProperty("parentId", parentId);
        return HttpUtil.postList(Url.GET_TOPIC_REPLYS, params, listener, TopicReplyEntity.class);
    }

    /**
     * 点赞评论
     *
     * @param commentId 评论id
     */
    public static Disposable likeComment(long imgId, int commentId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("dynamicId", imgId);
        // Both the topic id and the comment id are sent, whereas deleteComment below sends the
        // comment id alone.
        params.addProperty("commentId", commentId);
        return HttpUtil.post(Url.LIKE_COMMENT, params.toString(), listener);
    }

    /**
     * 点赞图片或者短视频
     *
     * @param imgId 图片或者短视频id
     */
    public static Disposable likeTopic(long imgId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        // Likes the topic itself; likeComment adds commentId to target one of its comments.
        params.addProperty("dynamicId", imgId);
        return HttpUtil.post(Url.LIKE_TOPIC, params.toString(), listener);
    }

    /**
     * 打招呼图片或者短视频
     *
     * @param imgId 图片或者短视频id
     */
    public static Disposable greetTopic(long imgId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("dynamicId", imgId);
        // Greeting uses the same one-key body as likeTopic and differs only in endpoint.
        return HttpUtil.post(Url.TOPIC_GREET, params.toString(), listener);
    }

    /**
     * 举报评论
     *
     * @param imgId     图片或者短视频id
     * @param commentId 评论id
     * @param content   举报内容
     */
    public static Disposable reportComment(long imgId, int commentId, String content, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("commentId", commentId);
        params.addProperty("dynamicId", imgId);
        // The report text goes under content, the same key replyTopic uses for a comment body.
        params.addProperty("content", content);
        return HttpUtil.post(Url.REPORT_COMMENT, params.toString(), listener);
    }

    /**
     * 删除图片或者短视频
     *
     * @param topicId 图片或者短视频id
     */
    public static Disposable delTopic(long topicId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("dynamicId", topicId);
        // Only the topic id is sent; no ownership check is made here.
        return HttpUtil.post(Url.DEL_TOPIC, params.toString(), listener);
    }

    /**
     * 删除评论
     *
     * @param commentId 评论id
     */
    public static Disposable deleteComment(int commentId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("commentId", commentId);
        return HttpUtil.post(Url.DELETE_COMMENT, params.toString(), listener);
    }

    /**
     * 获取社区大厅标签
     */
    public static Disposable getFindTags(ResponseListener listener) {
        return HttpUtil.post(Url.GET_FIND_TAGS, listener);
    }

    /**
     * 获取发现页标签用户
     *
     * @param type  发现页标签类型
     * @param tagId 发现页标签
     * @param page  游标
     */
    public static Disposable getFindTagList(String type, int tagId, int page, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("type", type);
        // tagId goes out as labelId; getCommunityPageList sends the same three keys but to another
        // endpoint and with CommunityUserData items instead of FindUserEntity.
        params.addProperty("labelId", tagId);
        params.addProperty("page", page);
        return HttpUtil.postList(Url.GET_FIND_TAG_LIST, params, listener, FindUserEntity.class);
    }

    /**
     * 获取首页排名数据
     */
    public static Disposable getHomeRankInfo(ResponseListener listener) {
        // No parameters; the bodiless post overload is used, as in getIntimacyRankList,
        // getFindTags and getForegroundNoticeInfo.
        return HttpUtil.post(Url.GET_RANK_INFO, listener);
    }

    /**
     * 获取首页用户推送记录列表
     *
     * @param page  游标
     * @param tagId 类型
     */
    public static Disposable getOnlineUserRecordList(int page, int tagId, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        // Here tagId is sent under type, not under labelId as in the discovery calls.
        params.addProperty("type", tagId);
        return HttpUtil.postList(Url.GET_USER_PUSH_NOTICE_LIST, params, listener, CommunityUserData.class);
    }

    /**
     * 获取视频红娘列表
     *
     * @param page 游标
     */
    public static Disposable getVideoMeetList(int page, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        // Only page is sent; the items are typed as VideoMeetEntity.
        return HttpUtil.postList(Url.GET_VIDEO_MEET_LIST, params, listener, VideoMeetEntity.class);
    }

    /**
     * 获取广场用户列表
     *
     * @param type  类型
     * @param tagId 标签id
     */
    public static Disposable getCommunityPageList(String type, int tagId, int page, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("type", type);
        params.addProperty("labelId", tagId);
        params.addProperty("page", page);
        // Items are typed as CommunityUserData, the same class getOnlineUserRecordList uses.
        return HttpUtil.postList(Url.GET_COMMUNITY_PAGE_LIST, params, listener, CommunityUserData.class);
    }

    /**
     * 获取banner数据
     *
     * @param type banner位置类型
     */
    public static Disposable getBannerDatas(int type, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("type", type);
        // A single-result call: the body is posted as JSON text rather than through postList.
        return HttpUtil.post(Url.GET_BANNER, params.toString(), listener);
    }

    /**
     * 设置首页预信息数据
     */
    public static Disposable sendForegroundNotice(String notice, ResponseListener listener) {
        JsonObject params = new JsonObject();
        // The notice text is sent under content; getForegroundNoticeInfo reads the configuration
        // back with no body.
        params.addProperty("content", notice);
        return HttpUtil.post(Url.SEND_FOREGROUND_NOTICE, params.toString(), listener);
    }

    /**
     * 获取首页预信息数据
     */
    public static Disposable getForegroundNoticeInfo(ResponseListener listener) {
        return HttpUtil.post(Url.GET_FOREGROUND_NOTICE_INFO, listener);
    }

    /**
     * 后台请求相关URL
     */
    public interface Url {
        String GET_RECOMMEND_LIST = "/Dynamic/recommendList";
        String GET_TOPIC_NOTICE_LIST = "/Dynamic/dynamicNewsList";
        String TOPIC_GREET = "/Dynamic/clickDynamicGreet";
        String GET_VIDEO_MEET_LIST = "/VideoDating/videoList";
        String GET_COMMUNITY_PAGE_LIST = "/v1/community/getUserList";
        String GET_TOPIC_DETAIL = "/Dynamic/dynamicInfo";

        String GET_RANK_INFO = "/Statistics/vitalityList";
        String GET_INTIMACY_RANK_LIST = "/Statistics/intimacyTopList";
        String GET_USER_PUSH_NOTICE_LIST = "/PushNotice/pushNoticeList";

        String GET_RANK_LIST_DATA = "/Statistics/topList";
        String GET_TOPIC_LIKE_LIST = "/Dynamic/dynamicZanList";

        String GET_TOPIC_GIFT_LIST = "/Dynamic/dynamicGiftList";

        //社区
        String GET_COMMUNITY_TOPIC_LIST = "/Dynamic/community";
        String GET_FOLLOW_TOPIC_LIST = "/Dynamic/followDynamicList";
        String GET_USER_TOPIC_LIST = "/Dynamic/dynamicList";
        String GET_TOPIC_REPLYS = "/Dynamic/commentList";

        String GET_BANNER = "/Banner/bannerList";

        String GET_FOREGROUND_NOTICE_INFO = "/Headlines/headlinesConfig";
        String REPLY_COMMENT = "/Dynamic/comment";
        String LIKE_COMMENT = "/Dynamic/commentZan";
        String LIKE_TOPIC = "/Dynamic/zan";
        String REPORT_COMMENT = "/Report/commentReport";
        /**
         * Both publishTopic overloads post here; the request's type field, 1 or 2, is what tells
         * image and video posts apart.
         */
        String PUBLISH_TOPIC = "/Dynamic/releaseDynamic";
        String DEL_TOPIC = "/Dynamic/delDynamic";
        String DELETE_COMMENT = "/Dynamic/delComment";

        //发现
        String GET_FIND_TAGS = "/v1/community/getTags";
        String GET_FIND_TAG_LIST = "/Discover/discoverList";

        /**
         * Paired with GET_FOREGROUND_NOTICE_INFO: this one sets the headline, that one reads its
         * configuration.
         */
        String SEND_FOREGROUND_NOTICE = "/Headlines/topHeadlines";
    }
}
