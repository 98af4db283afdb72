/*
 * Topic detail screen: a media area above three tabs for comments, likes and gifts. initView reads
 * the topic and author ids from arguments and links a ViewPager, fed by TopicPagerAdapter, to a
 * MagicIndicator navigator. It also shows timeText only to the topic's author. initViewObservable
 * watches the view model's topicDetail: type 1 fills a photo grid, and any other type shows the
 * video cover. onClick handles the delete and video views, and both do nothing until the detail
 * has loaded.
 */
package com.calrifen.live.module.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseViewModel;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.common.VideoEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.common.vm.TopicDetailViewModel;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.TopicDetailBaseBinding2;
import app.community.listener.TopicPhotoClickListener;
import app.community.listener.TopicDetailItemDecoration;
import app.community.listener.DeleteTopicConfirmListener;
import app.community.listener.TopicDetailReplyListenerWrapper;
import app.community.listener.TopicDetailCommonListenerWrapper;
import app.community.listener.TopicDetailCommonListenerWrapperAlt;
import app.live.dialog.NoticeDialog;
import app.message.tabs.SizedScaleTransitionNavAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.HashMap;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TopicDetailFragment extends BaseMvvmFragment<TopicDetailBaseBinding2, TopicDetailViewModel> implements View.OnClickListener {

    public CommonNavigator navigator;
    public SizedScaleTransitionNavAdapter pagerHelper;
    public TopicPagerAdapter pagerAdapter;
    public NoticeDialog deleteDialog;
    public PhotoAdapter photoAdapter;
    /**
     * These are read from the arguments in initView and copied into each tab fragment's arguments.
     */
    public long topicId;
    public long userId;

    /**
     * Static accessors for listener classes that need the view model or the navigator adapter.
     */
    public static BaseViewModel getViewModel(TopicDetailFragment fragment) {
        return fragment.mViewModel;
    }

    public static SizedScaleTransitionNavAdapter getPagerHelper(TopicDetailFragment fragment) {
        return fragment.pagerHelper;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_topic_detail_fragment;
    }

    @Override
    public void initView() {
        // Without arguments, topicId and userId stay 0.
        Bundle args = getArguments();
        if (args != null) {
            topicId = args.getLong("Id");
            userId = args.getLong("user_id");
        }
        pagerAdapter = new TopicPagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.videoLayout.setOnClickListener(this);
        mBinding.timeText.setOnClickListener(this);
        navigator = new CommonNavigator(getActivity());
        pagerHelper = new SizedScaleTransitionNavAdapter(mBinding.viewPager);
        navigator.setAdapter(pagerHelper);
        mBinding.indicator.setNavigator(navigator);
        // This needs a current user. timeText is visible only when that user's id equals the
        // topic's user_id.
        User user = UserMananger.getUser();
        // With exactly three tabs, a limit of 3 keeps every tab fragment alive while the user
        // pages.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.timeText.setVisibility(user.userId == userId ? View.VISIBLE : View.GONE);
        // Links the indicator to the pager, so page scrolls and selections move the indicator.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager);
    }

    @Override
    public void initViewObservable() {
        // Observed with the fragment as owner. Type 1 shows a three-column photo grid. Every other
        // type shows the video layout, plus its cover when video data is present.
        mViewModel.topicDetail.observe(this, entity -> {
            if (entity != null) {
                if (entity.type == 1) {
                    photoAdapter = new PhotoAdapter();
                    mBinding.photoList.setVisibility(View.VISIBLE);
                    mBinding.photoList.setAdapter(photoAdapter);
                    photoAdapter.setOnItemClickListener(new TopicPhotoClickListener(this));
                    mBinding.photoList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    mBinding.photoList.addItemDecoration(new TopicDetailItemDecoration(this));
                    // The full photo list goes to the adapter, which displays at most three of
                    // them.
                    photoAdapter.setNewInstance(entity.photoList);
                } else {
                    mBinding.videoLayout.setVisibility(View.VISIBLE);
                    VideoEntity video = entity.video;
                    if (video != null) {
                        ImageUtil.loadImage(mBinding.thumbView, video.coverUrl);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_tv:
                // Both actions need the loaded detail, so taps before topicDetail has a value are
                // ignored.
                if (mViewModel.topicDetail.getValue() == null) {
                    return;
                }
                // The dialog is built and given its text once, then reused on later taps.
                // Confirmation is handled by DeleteTopicConfirmListener.
                if (deleteDialog == null) {
                    deleteDialog = new NoticeDialog(getActivity());
                    deleteDialog.titleView.setText(StringUtils.getNotNullString("提示"));
                    deleteDialog.contentView.setText(StringUtils.getNotNullString("确定删除该消息?"));
                    deleteDialog.cancelButton.setText(StringUtils.getNotNullString("取消"));
                    deleteDialog.confirmButton.setText(StringUtils.getNotNullString("确定"));
                    deleteDialog.setCancelVisible(true);
                    deleteDialog.confirmListener = new DeleteTopicConfirmListener(this);
                }
                deleteDialog.show();
                break;
            case R.id.video_layout:
                if (mViewModel.topicDetail.getValue() == null) {
                    return;
                }
                VideoEntity video = mViewModel.topicDetail.getValue().video;
                // A missing video or an empty url stops here with a toast instead of opening the
                // player.
                if ((video == null) || (StringUtils.isNull(video.url))) {
                    showToast("视频地址无效,无法打开");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", video.url);
                bundle.putString("cover_url", video.coverUrl);
                // The player fragment receives the url and the cover under "url" and "cover_url".
                startContainerActivity(VideoPlayerFragment.class, bundle);
                break;
        }
    }

    /**
     * An inner class, so the tab fragments can take the outer topicId and userId. The three counts
     * feed getPageTitle.
     */
    public class TopicPagerAdapter extends FragmentPagerAdapter {
        public final TopicDetailFragment fragment = TopicDetailFragment.this;

        public int replyCount;
        public int likeCount;
        public int giftCount;
        public String[] titles = new String[]{"评论", "点赞", "礼物"};
        public HashMap<Integer, BaseMvvmFragment> fragmentCache = new HashMap<>();

        public TopicPagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible tab is resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 uses replyCount, 1 uses likeCount and any other position uses giftCount.
            // A zero count shows the bare title; for example, likeCount 5 gives titles[1] + "(5)".
            int count = (position == 0) ? replyCount : ((position == 1) ? likeCount : giftCount);
            return count == 0 ? titles[position] : (titles[position] + "(" + count + ")");
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Fragments are cached by position, so later calls for a tab return the instance this
            // adapter first created.
            BaseMvvmFragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                Bundle bundle = new Bundle();
                if (position == 0) {
                    // The comments tab receives both the topic id and the author id, plus a reply
                    // listener.
                    fragment = new TopicDetailReplyListPageFragment();
                    ((TopicDetailReplyListPageFragment) fragment).setReplyListener(new TopicDetailReplyListenerWrapper(this));
                    bundle.putLong("Id", topicId);
                    bundle.putLong("user_id", userId);
                } else if (position == 1) {
                    bundle.putLong("Id", topicId);
                    // Type 0 makes the shared list fragment show likes; the gifts branch below
                    // uses type 1. Each branch gets its own count listener wrapper.
                    bundle.putInt("type", 0);
                    fragment = new TopicDetailCommonListFragment();
                    ((TopicDetailCommonListFragment) fragment).setCountListener(new TopicDetailCommonListenerWrapper(this));
                } else {
                    bundle.putLong("Id", topicId);
                    bundle.putInt("type", 1);
                    fragment = new TopicDetailCommonListFragment();
                    ((TopicDetailCommonListFragment) fragment).setCountListener(new TopicDetailCommonListenerWrapperAlt(this));
                }
                fragment.setArguments(bundle);
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }
    }

    /**
     * A grid that shows at most three photos, with leave_out_view shown on the last one displayed.
     */
    public static class PhotoAdapter extends BaseQuickAdapter {

        public PhotoAdapter() {
            super(R.layout.item_topic_detail_photo, null);
        }

        @Override
        public int getItemCount() {
            int count = super.getItemCount();
            // Caps the displayed rows at three even when more photos are loaded; for example, 5
            // photos show 3.
            return count >= 3 ? 3 : count;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            PicEntity pic = (PicEntity) o;
            ImageUtil.loadImage((ImageView) baseViewHolder.getView(R.id.photo), pic.picUrl);

            View leaveOutView = baseViewHolder.getView(R.id.leave_out_view);
            int position = baseViewHolder.getAdapterPosition();
            int itemCount = super.getItemCount();
            itemCount = itemCount >= 3 ? 3 : itemCount;
            // The pre-decrement turns the capped count into the last index. With 5 photos,
            // itemCount 3 becomes 2, so only position 2 shows leave_out_view; with 2 photos only
            // position 1 does.
            leaveOutView.setVisibility((position == --itemCount) ? View.VISIBLE : View.GONE);
        }
    }
}
