/*
 * Adapter for a feed of community topics. Each row shows counts, an interact button and either
 * photos or a list video. isUserDetail picks one of two modes: the general feed with author info,
 * or a user's own timeline with year headers, dates and dividers. Photos and video covers share
 * the sizing rule in applyImageSize. One ListVideoManager serves every row and is released when
 * the given lifecycle reaches ON_DESTROY.
 */
package e.z.a.g.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.common.VideoEntity;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.video.ListVideoManager;

import app.databinding.CommunityTopicBaseBinding;

import java.util.List;

public class TopicDetailAdapter extends BaseDataBindingAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {


    /**
     * One builder is reused for every video row; each bind sets all its options again before build
     * applies them to that row's player.
     */
    public GSYVideoOptionBuilder videoOptionBuilder;
    public boolean enabled = false;
    /**
     * Must be set before the first setNewInstance, because the empty view is chosen then, and
     * before binding, because it switches each row between the two modes.
     */
    public boolean isUserDetail = false;
    public ListVideoManager listVideoManager;
    /**
     * Compared with the adapter position to hide the divider on the last row, so in user detail
     * mode it must equal the number of items.
     */
    public int itemCount;
    /**
     * Longest side in pixels that applyImageSize gives an image or video cover.
     */
    public int maxImageSize = 640;
    public final Context context;

    @Override
    public void setNewInstance(List list) {
        super.setNewInstance(list);

        // The empty view is installed only once; later calls keep the first layout even if
        // isUserDetail has changed.
        if (!hasEmptyView()) {
            if (isUserDetail) {
                setEmptyView(R.layout.empty_user_detail_topic_list);
            } else {
                setEmptyView(R.layout.empty_topic_list);
            }
        }

    }

    public TopicDetailAdapter(Context context, LifecycleOwner lifecycleOwner) {
        super(R.layout.item_topic_detail);
        this.context = context;
        this.videoOptionBuilder = new GSYVideoOptionBuilder();
        this.listVideoManager = new ListVideoManager();
        // Releases the shared player when the owner is destroyed, so a playing video does not
        // outlive the screen.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    listVideoManager.releaseMediaPlayer();
                }
            }
        });
    }

    public static ListVideoManager videoManagerOf(TopicDetailAdapter adapter) {
        return adapter.listVideoManager;
    }

    public static Context contextOf(TopicDetailAdapter adapter) {
        return adapter.context;
    }

    /**
     * Sizes params in place and returns them. A landscape source gets width maxImageSize and a
     * proportional height: 1280x720 with 640 gives 640x360. Portrait, square or unknown (0) sizes
     * get a 640x640 square. Integer division drops any fraction of the height.
     */
    public final ViewGroup.LayoutParams applyImageSize(ViewGroup.LayoutParams params, int width, int height) {
        //最大宽度是MAX_SIZE.
        if (width == 0 || height == 0) {
            params.width = params.height = maxImageSize;
            return params;
        }
        if (width > height) {
            params.width = maxImageSize;
            params.height = maxImageSize * height / width;
        } else {
            params.width = params.height = maxImageSize;
        }
        return params;
    }

    @Override
    public void bindItem(BaseDataBindingHolder holder, ViewDataBinding viewDataBinding, Object obj) {
        CommunityTopicBaseBinding binding = (CommunityTopicBaseBinding) viewDataBinding;
        CommunityTopicEntity entity = (CommunityTopicEntity) obj;
        RecyclerView recyclerView = binding.photoList;

        binding.userNameText.setTextColor(ResUtil.getColor(entity.getVipType() == 0 ? R.color.first_text_color : R.color.vip_text_color));

        // Base visibility for each mode; in user detail mode the year header and divider are set
        // again below for each position.
        binding.userInfoLayout.setVisibility(isUserDetail ? View.GONE : View.VISIBLE);
        binding.moreLayout2.setVisibility(isUserDetail ? View.VISIBLE : View.GONE);
        binding.avatarImage.setVisibility(isUserDetail ? View.INVISIBLE : View.VISIBLE);
        binding.yearText.setVisibility(isUserDetail ? View.VISIBLE : View.GONE);
        binding.dateLayout.setVisibility(isUserDetail ? View.VISIBLE : View.GONE);
        binding.splitView.setVisibility(isUserDetail ? View.VISIBLE : View.GONE);

        if (isUserDetail) {
            // hasSameDate ends up true when the previous topic's year differs. The year header
            // therefore shows on row 0 and on each row that starts a new year, and rows whose year
            // matches the row above hide it.
            int pos = holder.getAdapterPosition();
            boolean hasSameDate = false;
            if (pos > 0) {//本身不为第一个
                CommunityTopicEntity last = (CommunityTopicEntity) getItem(pos - 1);
                hasSameDate = last.year != entity.year;
            }

            if (pos == 0 || hasSameDate) {
                binding.yearText.setVisibility(View.VISIBLE);
            } else {
                binding.yearText.setVisibility(View.GONE);
            }

            if (pos == itemCount - 1) {//最后一个不需要显示
                binding.splitView.setVisibility(View.GONE);
            } else {
                binding.splitView.setVisibility(View.VISIBLE);
            }
        }

        // A zero count shows an empty label rather than 0; the gift count follows the same rule.
        binding.chatText.setText(entity.commentCount == 0 ? "" : entity.commentCount + "");
        binding.giftCountText.setText(entity.getGiftCount() == 0 ? "" : "" + entity.getGiftCount());

        binding.videoCoverLayout.setVisibility(entity.type == 2 ? View.VISIBLE : View.GONE);
        // Photo views start hidden on every bind because rows are recycled; the type branches
        // below turn on only what this topic needs.
        binding.photoList.setVisibility(View.GONE);
        binding.singlePhoto.setVisibility(View.GONE);
        int res;
        int bgRes;
        String text;
        // isGreet 1 shows the private chat style (私聊); any other value shows the say-hi style
        // (搭讪).
        if (entity.isGreet == 1) {//不可显示 "搭讪"
            bgRes = R.drawable.bg_item_community_chat;
            res = R.mipmap.ic_topic_say_chat;
            text = "私聊";
        } else {
            bgRes = R.drawable.bg_item_community_say_hi;
            res = R.mipmap.ic_topic_say_hi;
            text = "搭讪";
        }
        binding.interactLayout.setBackgroundResource(bgRes);
        binding.interactImage.setImageResource(res);
        binding.interactText.setText(text);

        // The interact button is hidden on the current user's own topics; a topic with no userInfo
        // always shows it.
        binding.interactLayout.setVisibility(entity.userInfo != null && UserMananger.getUser().userId == entity.userInfo.userId ? View.GONE : View.VISIBLE);

        binding.widthView.setEventListener(new WidthChangeListener(this));
        LogUtil.d("convert-MAX_SIZE=", maxImageSize);
        if (entity.type == 1) {//图文
            // Type 1 is an image post: exactly one photo is shown alone, sized by applyImageSize;
            // two or more go into the grid; a null or empty list shows no image.
            if (entity.photoList != null && entity.photoList.size() == 1) {//只有一张图
                binding.singlePhoto.setVisibility(View.VISIBLE);
                PicEntity picEntity = entity.photoList.get(0);
                //重新设置了图片大小之后,需要设置回去
                ViewGroup.LayoutParams params = binding.singlePhoto.getLayoutParams();
                applyImageSize(params, picEntity.width, picEntity.height);
                binding.singlePhoto.setLayoutParams(params);
                ImageUtil.loadImage(binding.singlePhoto, picEntity.getPicUrl());
            } else if (entity.photoList != null && entity.photoList.size() > 1) {
                binding.photoList.setVisibility(View.VISIBLE);
                // The nested adapter, its click listener, grid manager and spacing decoration are
                // created only when this RecyclerView has no adapter yet. Recycled rows reuse
                // them, so the decoration is not added again.
                TopicPhotoAdapter photoAdapter = (TopicPhotoAdapter) recyclerView.getAdapter();
                if (photoAdapter == null) {
                    photoAdapter = new TopicPhotoAdapter();
                    recyclerView.setAdapter(photoAdapter);
                    photoAdapter.setOnItemClickListener(new ImageSelectListener(this));
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(this));
                }
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Two photos use two columns and three or more use three; for example, five photos
                // fill a three-column grid of two rows.
                int spanSize = entity.photoList.size() == 2 ? 2 : 3;
                gridLayoutManager.setSpanCount(spanSize);
                photoAdapter.setNewInstance(entity.photoList);
            } else {
                binding.photoList.setVisibility(View.GONE);
                binding.singlePhoto.setVisibility(View.GONE);
            }
        } else if (entity.type == 2) {
            VideoEntity videoEntity = entity.video;
            if (videoEntity != null) {
                ViewGroup.LayoutParams videoParams = binding.videoCoverLayout.getLayoutParams();
                // The cover layout and the player's thumbnail are sized by the same rule, so both
                // get the same width and height.
                applyImageSize(videoParams, videoEntity.width, videoEntity.height);
                binding.videoCoverLayout.setLayoutParams(videoParams);

                binding.videoView.setListVideoManager(listVideoManager);

                ImageView imageView = binding.videoView.mThumbImgView;
                ViewGroup.LayoutParams thumbParams = imageView.getLayoutParams();
                applyImageSize(thumbParams, videoEntity.width, videoEntity.height);
                imageView.setLayoutParams(thumbParams);

                binding.videoView.loadThumbImg(videoEntity.coverUrl);
                // The adapter position, read at bind time, serves as both the play tag and the
                // play position, so each video row has its own tag.
                videoOptionBuilder
                        .setIsTouchWiget(false)//不能手动操作播放器
                        .setUrl(videoEntity.url)
                        .setVideoTitle("")
                        .setCacheWithPlay(true)
                        .setRotateViewAuto(false)
                        .setLockLand(true)
                        .setLooping(true)
                        .setPlayTag(holder.getAdapterPosition() + "")//标签
                        .setShowFullAnimation(true)//支持全屏动画
                        .setNeedLockFull(true)
                        .setPlayPosition(holder.getAdapterPosition())//播放列表中的位置
                        .setVideoAllCallBack(new PlayerStateListener(this, binding));
                videoOptionBuilder.build(binding.videoView);
            }
        }

    }


    /**
     * Grid adapter for a topic's photos, created with no data; bindItem supplies each topic's list
     * through setNewInstance.
     */
    public static class TopicPhotoAdapter extends BaseQuickAdapter<PicEntity, BaseViewHolder> {

        public TopicPhotoAdapter() {
            super(R.layout.item_topic_photo, null);
        }

        @Override
        public void convert(BaseViewHolder helper, PicEntity item) {
            ImageView imageView = helper.getView(R.id.photo);
            ImageUtil.loadImage(imageView, item.picUrl);
        }

    }
}
