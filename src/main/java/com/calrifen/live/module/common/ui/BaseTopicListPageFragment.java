/*
 * Shared base for paged topic feeds. initViewObservable wires a RecyclerView with a
 * TopicDetailAdapter, pull-to-refresh, load-more and item child clicks, then starts a refresh on
 * its own. Refresh goes to the subclass's initData and load-more to its loadData, so a subclass
 * only supplies those two fetches. A ScrollCalculatorHelper is built from the video view id, a
 * band around the screen's vertical centre and the adapter's listVideoManager; it is registered as
 * a lifecycle observer and fed by a VideoScrollListener. Listener classes reach the dialogs and
 * the helper through the static accessors, and openChat hands off to a one-to-one chat screen.
 */
package com.calrifen.live.module.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.module.common.vm.BaseTopicListPageViewModel;
import com.calrifen.live.module.message.ui.ChatActivity;
import com.calrifen.live.util.video.ScrollCalculatorHelper;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.TopicListPageBaseBinding;
import app.community.listener.TopicListClickListener;
import app.community.listener.TopicRefreshListener;
import app.community.listener.VideoScrollListener;
import e.z.a.g.adapter.TopicDetailAdapter;
import app.live.dialog.GiftPanel;
import app.live.dialog.ReportTopicDialog2;
import app.live.dialog.GiftDialog;
import app.live.dialog.RechargeHintDialog;
import app.live.dialog.TopicOperateDialog;
import app.live.dialog.TopicReplyDialog;
import app.live.notice.LoadMoreView;

public abstract class BaseTopicListPageFragment<BIND extends TopicListPageBaseBinding, VM extends BaseTopicListPageViewModel>
        extends BaseMvvmFragment<BIND, VM> implements View.OnClickListener {

    /**
     * These three are created in initViewObservable and stay null until then, so the accessors and
     * listeners that read them only work after the view is set up.
     */
    public TopicDetailAdapter adapter;
    public LinearLayoutManager layoutManager;
    public ScrollCalculatorHelper scrollHelper;
    public GiftPanel giftPanel;
    /**
     * The dialog fields start null. In this class only giftPanel is assigned, lazily in
     * showGiftPanel, and replyDialog, through setReplyDialog.
     */
    public ReportTopicDialog2 reportDialog;
    public TopicOperateDialog operateDialog;
    public RechargeHintDialog rechargeHintDialog;
    public GiftDialog giftDialog;
    public TopicReplyDialog replyDialog;

    /**
     * The static accessors let outside listener classes read and write fragment state.
     * getReplyDialog returns null until setReplyDialog has stored a dialog.
     */
    public static TopicReplyDialog getReplyDialog(BaseTopicListPageFragment fragment) {
        return fragment.replyDialog;
    }

    public static ViewDataBinding getBinding(BaseTopicListPageFragment fragment) {
        return fragment.mBinding;
    }

    public static ScrollCalculatorHelper getScrollHelper(BaseTopicListPageFragment fragment) {
        return fragment.scrollHelper;
    }

    /**
     * Stores the dialog on the fragment and returns the same dialog, so a caller can assign and
     * use it in one expression.
     */
    public static TopicReplyDialog setReplyDialog(BaseTopicListPageFragment fragment, TopicReplyDialog dialog) {
        fragment.replyDialog = dialog;
        return dialog;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_topic_list_page;
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    @Override
    public void initViewObservable() {
        layoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is tied to the view lifecycle owner rather than the fragment, and it needs
        // getActivity(), so this setup runs only once the view exists.
        adapter = new TopicDetailAdapter(getActivity(), getViewLifecycleOwner());
        // Keeps any headers visible while the adapter shows its empty view.
        adapter.setHeaderWithEmptyEnable(true);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView(R.layout.view_topic_list_loading));
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // When the end of the list is reached, onLoadMore runs and forwards to the subclass's
        // loadData.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // Only clicks on these child ids reach TopicListClickListener. A new clickable view in the
        // item layout must also be listed here.
        adapter.addChildClickViewIds(R.id.user_avatar, R.id.user_name, R.id.like_layout, R.id.chat_layout,
                R.id.more_layout, R.id.gift_layout, R.id.video_cover, R.id.video_click_view, R.id.single_photo,
                R.id.interact_layout, R.id.more_layout_2);
        adapter.setOnItemChildClickListener(new TopicListClickListener(this));
        mBinding.refreshLayout.setOnRefreshListener(new TopicRefreshListener(this));
        // Fires TopicRefreshListener right away, so the first page loads without the user pulling
        // down.
        mBinding.refreshLayout.autoRefresh();
        // The band runs 180dp above and below the vertical centre of the screen. For example, on a
        // screen 2000px tall at density 3, 180dp is 540px, which gives top 460 and bottom 1540.
        int firstRefreshTop = CommonUtil.getScreenHeight(getActivity()) / 2 - CommonUtil.dip2px(getActivity(), 180);
        int firstRefreshBottom = CommonUtil.getScreenHeight(getActivity()) / 2 + CommonUtil.dip2px(getActivity(), 180);
        scrollHelper = new ScrollCalculatorHelper(R.id.video_view, firstRefreshTop, firstRefreshBottom, adapter.listVideoManager);
        // As a lifecycle observer, the helper receives this fragment's lifecycle events.
        this.getLifecycle().addObserver(scrollHelper);
        mBinding.recyclerView.addOnScrollListener(new VideoScrollListener(this));
    }

    public abstract void loadData();

    public abstract void initData();

    /**
     * Pull-to-refresh (re)loads the list through initData(); the first load is the refresh layout's
     * autoRefresh in initViewObservable, not the page's initial data load.
     */
    @Override
    public void initPageData() {
    }

    public void refresh() {
        initData();
    }

    public void onLoadMore() {
        loadData();
    }

    /**
     * The panel is created on first use and reused after that. Each call passes one more gift to
     * the same panel's giftView.
     */
    public void showGiftPanel(GiftEntity gift) {
        if (giftPanel == null) {
            giftPanel = new GiftPanel(getActivity(), this.getLifecycle());
        }
        giftPanel.giftView.addGift(gift);
    }

    /**
     * 打开聊天窗口
     */
    public void openChat(long userId, String userName) {
        // Builds a one-to-one (C2C) conversation keyed by the user id as a string and passes it as
        // a Serializable under "data".
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(String.valueOf(userId));
        chatInfo.setChatName(userName);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", chatInfo);
        ChatActivity.start(getActivity(), bundle);
    }

    /**
     * Instance form of the static accessor. It returns null before initViewObservable has run.
     */
    public ScrollCalculatorHelper getScrollHelper() {
        return getScrollHelper(this);
    }
}
