/*
 * Routes clicks on child views of a topic list row to comments, gifts, greeting or chat, liking,
 * the more menu, photo and video preview and the author's profile. The reply, gift and operate
 * dialogs are created lazily and cached on the fragment, so one instance serves every row and
 * per-row callbacks are rebound on each click. Network replies go to small listener classes that
 * receive this instance and use its fragment field.
 */
package app.community.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.common.VideoEntity;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.module.common.ui.BaseTopicListPageFragment;
import com.calrifen.live.module.common.ui.VideoPlayerFragment;
import com.calrifen.live.module.message.ui.ChatActivity;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.api.CommunityApi;
import com.calrifen.live.util.pictureselector.GlideEngine;

import app.live.dialog.GiftDialog;
import app.live.dialog.TopicOperateDialog;
import app.live.dialog.TopicReplyDialog;

import java.util.ArrayList;
import java.util.List;

public class TopicListClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

    public final BaseTopicListPageFragment fragment;

    public TopicListClickListener(BaseTopicListPageFragment fragment) {
        this.fragment = fragment;
    }

    //点赞,礼物,评论，单张图片点击
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        CommunityTopicEntity item = (CommunityTopicEntity) fragment.adapter.getData().get(position);

        switch (view.getId()) {
            case R.id.chat_layout:
                // The reply dialog is cached through static accessors on the fragment class; its
                // count listener is replaced every time so comment count changes reach the item
                // and position just clicked.
                if (BaseTopicListPageFragment.getReplyDialog(fragment) == null) {
                    BaseTopicListPageFragment.setReplyDialog(fragment, new TopicReplyDialog(fragment.getActivity()));
                }
                BaseTopicListPageFragment.getReplyDialog(fragment).countListener = new CommentActionCallback(this, item, position);
                TopicReplyDialog replyDialog = BaseTopicListPageFragment.getReplyDialog(fragment);
                long dynamicId = item.dynamicId;
                long userId = item.userInfo.userId;
                // The count is refreshed before the same-topic check, so it is current even when
                // the loaded comments are reused.
                replyDialog.updateCount(item.commentCount);
                //同一条动态直接显示,否则重置后加载第一页评论
                if (dynamicId == replyDialog.topicId) {
                    replyDialog.show();
                    break;
                }
                // Switching topics resets the dialog: the empty view and old comments are cleared,
                // owner and topic ids are set, and loading restarts at page 1 with the loading
                // flag raised before the request.
                replyDialog.adapter.removeEmptyView();
                replyDialog.ownerId = userId;
                replyDialog.topicId = dynamicId;
                replyDialog.adapter.setNewInstance(new ArrayList<>());
                replyDialog.page = 1;
                replyDialog.loading = true;
                replyDialog.loadReplies(dynamicId, replyDialog.page);
                replyDialog.show();

                break;
            case R.id.gift_layout:
                // Only the callback is rebound per click, so the cached dialog sends the gift for
                // the row last tapped; the dialog is shown for the author's user id.
                if (fragment.giftDialog == null) {
                    fragment.giftDialog = new GiftDialog(fragment.getActivity(), fragment.getViewLifecycleOwner(), 1);
                }
                fragment.giftDialog.selectCallback = new TopicGiftListener(this, item, position);
                fragment.giftDialog.showWithSession(item.userInfo.userId);
                break;
            case R.id.interact_layout:
                // A greet is sent while isGreet is 0, and GreetTopicListener hides the progress
                // dialog and sets the flag; any other value opens a chat with the author, passing
                // a ChatInfo keyed by the author's id as a string under "data".
                if (item.isGreet == 0) {//搭讪
                    fragment.showDialog();
                    CommunityApi.greetTopic(item.dynamicId, new GreetTopicListener(this, item, position));
                } else {
                    //聊天
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setId(String.valueOf(item.userInfo.userId));
                    chatInfo.setChatName(item.getUserName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", chatInfo);
                    ChatActivity.start(fragment.getActivity(), bundle);
                }
                break;
            case R.id.like_layout:
                //先局部刷新
                item.isSelfZan = (item.isLike() ? 0 : 1);
                item.zanNum = item.isLike() ? item.zanNum + 1 : item.zanNum - 1;
                // With a header present the adapter row is one past the data position, so data
                // index 4 redraws row 5.
                fragment.adapter.notifyItemChanged(fragment.adapter.hasHeaderLayout() ? position + 1 : position);

                CommunityApi.likeTopic(item.dynamicId, new EmptyResponseListener(this));
                break;
            case R.id.more_layout:
            case R.id.more_layout_2:
                // The operate listener is set only when the dialog is first created; later clicks
                // reuse it and pass just the topic to showForTopic.
                if (fragment.operateDialog == null) {
                    fragment.operateDialog = new TopicOperateDialog(fragment.getActivity());
                    fragment.operateDialog.listener = new ProfileActionCallback(this);
                }
                fragment.operateDialog.showForTopic(item);
                break;
            case R.id.single_photo:
                // Every photo of the topic becomes a preview entry by URL, and the preview opens
                // at index 0, the first photo.
                List<PicEntity> photoList = item.photoList;
                List<LocalMedia> combineList = new ArrayList<>(photoList.size());
                for (PicEntity entity : photoList) {
                    LocalMedia combineData = new LocalMedia();
                    combineData.setPath(entity.getPicUrl());
                    combineList.add(combineData);
                }
                PictureSelector.create(fragment.getActivity())
                        .themeStyle(R.style.picture_white_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, combineList);
                break;
            case R.id.user_avatar:
            case R.id.user_name:
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", item.userInfo.userId);
                fragment.startContainerActivity(UserMessageDetailFragment.class, bundle);
                break;
            case R.id.video_cover:
            case R.id.video_click_view:
                VideoEntity videoEntity = item.video;
                // A missing video or a URL that StringUtils.isNull rejects shows a toast and
                // returns early, which also skips the log line below.
                if (videoEntity == null || StringUtils.isNull(videoEntity.url)) {
                    fragment.showToast("视频地址无效,无法打开");
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", videoEntity.url);
                bundle2.putString("cover_url", videoEntity.coverUrl);
                fragment.startContainerActivity(VideoPlayerFragment.class, bundle2);

                LogUtil.d("ScrollCalculatorHelper", "打开Video");
                break;
        }
    }
}
