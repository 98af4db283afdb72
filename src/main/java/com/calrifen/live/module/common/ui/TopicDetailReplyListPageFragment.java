/*
 * Shows the replies to one topic as a list, with an input box for writing a reply. initView reads
 * the topic and user ids from the arguments and wires the adapter, input box and pull-to-refresh
 * to listener objects that are handed this fragment, then starts a refresh. Later pages come from
 * the load-more hook, which increments page and calls loadReplyPage. Each top-level reply row
 * holds a nested adapter for its child replies, showing either the first child or all of them. The
 * listeners reach back through the public fields and the static accessors at the end, so page,
 * loading and the reply target fields are state shared with them.
 */
package com.calrifen.live.module.common.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.common.vm.TopicDetailReplyListViewModel;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.ClickIntervalUtil;
import com.calrifen.live.util.KeyBoardUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CommunityApi;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.live.fragment.BaseMvvmFragment;
import app.databinding.TopicReplyBaseBinding;
import app.databinding.EditRefreshListBindingBase;
import app.databinding.TopicReplyBaseBinding2;
import app.community.listener.ReplyChildClickListener;
import app.community.listener.ReplyLongClickListener;
import app.community.listener.ReplyEditorActionListener;
import app.community.listener.ReplyItemClickListener;
import app.community.listener.ReplyRefreshListener;
import app.community.listener.ReplyDeleteListener;
import app.community.listener.ReplyListResponseListener;
import app.community.listener.ChildReplyItemClickListener;
import app.community.listener.ReplyLongClickListener2;
import app.community.listener.ReplyChildClickListener2;
import app.community.listener.TopicDetailReplyListenerWrapper;
import app.live.dialog.ReplyOperateDialog;
import app.live.notice.LoadMoreView;
import e.z.a.g.adapter.BaseDataBindingAdapter;

public class TopicDetailReplyListPageFragment extends BaseMvvmFragment<EditRefreshListBindingBase,
        TopicDetailReplyListViewModel> {

    /**
     * Never negative, because setReplyCount clamps it before storing it and copying it into the
     * parent listener.
     */
    public int replyCount;

    public interface ReplyListener {
    }

    public ReplyListener replyListener;
    public ReplyAdapter replyAdapter;
    /**
     * Index of the last page requested by load-more; the hook pre-increments it, so starting from
     * 0 the first load-more asks for page 1.
     */
    public int page;
    public boolean loading;
    /**
     * Both reply target fields go back to 0 in resetReplyInput.
     */
    public int replyTargetPosition = 0;
    public int replyTargetLevel = 0;
    public long topicId;
    public long userId;
    public ClickIntervalUtil clickIntervalUtil;
    public int replyMode = 0;
    /**
     * Created on the first call to showReplyOperateDialog and reused after that.
     */
    public ReplyOperateDialog replyDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_page_topic_reply_list;
    }

    @Override
    public void initView() {
        // Without arguments, userId and topicId keep their default of 0.
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getLong("user_id");
            topicId = args.getLong("Id");
        }
        clickIntervalUtil = new ClickIntervalUtil();
        replyAdapter = new ReplyAdapter();
        // These ids must be registered before clicks on those child views reach
        // ReplyChildClickListener.
        replyAdapter.addChildClickViewIds(R.id.like_layout, R.id.expend_layout, R.id.user_avatar);
        replyAdapter.setOnItemChildClickListener(new ReplyChildClickListener(this));
        replyAdapter.setOnItemLongClickListener(new ReplyLongClickListener(this));
        mBinding.recyclerView.setAdapter(replyAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) );
        mBinding.inputText.setOnEditorActionListener(new ReplyEditorActionListener(this));
        replyAdapter.setOnItemClickListener(new ReplyItemClickListener(this));
        replyAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        replyAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // The pre-increment writes the new page number to the field before the request is sent, so
        // page already holds the requested number while the response is pending.
        replyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadReplyPage(topicId, ++page));
        mBinding.refreshLayout.setOnRefreshListener(new ReplyRefreshListener(this));
        // Shows the refresh indicator and invokes ReplyRefreshListener, so the first page is
        // requested through that listener rather than by a direct call here.
        mBinding.refreshLayout.autoRefresh();
    }

    public final void loadReplyPage(long topicId, int page) {
        // The listener is given the page number so it can tell which page the response belongs to.
        CommunityApi.getReplyList(page, topicId, new ReplyListResponseListener(this, page));
    }

    // Clears the reply input, resets the reply target and hides the keyboard
    public void resetReplyInput() {
        mBinding.inputText.setText("");
        replyTargetPosition = 0;
        replyTargetLevel = 0;
        mBinding.inputText.setHint("想对TA说...");
        KeyBoardUtil.hideKeyboard(mBinding.inputText);
    }

    public void showReplyOperateDialog(int position, TopicReplyEntity reply, int childPosition, boolean isChild) {
        if (replyDialog == null) {
            replyDialog = new ReplyOperateDialog(getContext());
            // The delete listener is attached only when the dialog is created, so every later call
            // reuses it.
            replyDialog.setOperateListener(new ReplyDeleteListener(this));
        }
        replyDialog.showReply(topicId, isChild, reply, position, childPosition);
    }

    @Override
    public boolean isSetImmersion() {
        return false;
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    public void openUserMessage(long userId) {
        // Only anchor accounts open the message screen; for any other user the call does nothing.
        if (UserMananger.getUser().isAnchor()) {
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", userId);
            ContainerActivity.start(getContext(), UserMessageDetailFragment.class, bundle);
        }
    }

    public class ReplyAdapter extends BaseDataBindingAdapter implements LoadMoreModule {
        /**
         * Exposes the enclosing fragment to listeners that are given this adapter, such as
         * ChildReplyItemClickListener.
         */
        public final TopicDetailReplyListPageFragment fragment = TopicDetailReplyListPageFragment.this;

        public ReplyAdapter() {
            super(R.layout.item_dialog_topic_reply);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder,
                                ViewDataBinding binding,
                                Object item) {
            TopicReplyBaseBinding2 itemBinding = (TopicReplyBaseBinding2) binding;
            TopicReplyEntity reply = (TopicReplyEntity) item;
            boolean isLiked = reply.isLike();
            // Replies with vipType 0 use the normal text color; any other value uses the VIP
            // color.
            itemBinding.topicZanTv.setTextColor(
                    ResUtil.getColor(reply.getVipType() == 0 ? R.color.first_text_color : R.color.vip_text_color));
            itemBinding.topicSex.setImageResource(isLiked ? R.mipmap.ic_topic_like : R.mipmap.ic_topic_unlike);

            // The child section is shown only when the count is positive and the child list is not
            // null; a positive count with a null list still hides it.
            if (reply.childCommentCount > 0 && reply.nextList != null) {
                itemBinding.rootLayout.setVisibility(View.VISIBLE);
                // The nested adapter is created once per row view and kept when the row is
                // recycled; its listeners are replaced on every bind below because they capture
                // this holder and reply.
                if (itemBinding.replyList.getAdapter() == null) {
                    ChildReplyAdapter childReplyAdapter = new ChildReplyAdapter();
                    itemBinding.replyList.setAdapter(childReplyAdapter);
                    itemBinding.replyList.setLayoutManager(new LinearLayoutManager(getContext()));
                    childReplyAdapter.addChildClickViewIds(R.id.like_layout, R.id.user_avatar);
                }
                // The expand control is shown only when there is more than one child, since
                // collapsed mode already shows one child.
                itemBinding.topicLevelLayout.setVisibility(reply.childCommentCount > 1 ? View.VISIBLE : View.GONE);
                ChildReplyAdapter childReplyAdapter = ((ChildReplyAdapter) itemBinding.replyList.getAdapter());
                childReplyAdapter.setOnItemClickListener(new ChildReplyItemClickListener(this, holder, reply));
                childReplyAdapter.setOnItemLongClickListener(new ReplyLongClickListener2(this, holder));
                childReplyAdapter.setOnItemChildClickListener(new ReplyChildClickListener2(this));
                // expandMode must be set before the data is replaced, because getItemCount reads
                // it to decide how many children to show.
                childReplyAdapter.expandMode = reply.expendStatus;
                childReplyAdapter.notifyDataSetChanged();
                // Shows the collapse label when expendStatus is not 0 and either is not 1 or has
                // no further child page. For example, status 1 with childPageHasNext true shows
                // the expand label, and status 1 with it false shows collapse.
                itemBinding.topicName.setText(reply.expendStatus != 0 && (reply.expendStatus != 1 || !reply.childPageHasNext) ?
                        "收起回复" : "展开更多回复");
                // The arrow icon follows the same condition as the label, so the two always agree.
                itemBinding.topicAvatar.setImageResource(reply.expendStatus != 0 && (reply.expendStatus != 1 || !reply.childPageHasNext) ?
                        R.mipmap.ic_reply_child_expend_up : R.mipmap.ic_reply_child_expend_down);
                childReplyAdapter.setNewInstance(reply.nextList);
            } else {
                itemBinding.rootLayout.setVisibility(View.GONE);
            }
        }

        public class ChildReplyAdapter extends BaseDataBindingAdapter {
            public int expandMode = 0; //0折叠 1展开

            public ChildReplyAdapter() {
                super(R.layout.item_topic_reply_child);
            }

            @Override
            public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
                TopicReplyBaseBinding itemBinding = (TopicReplyBaseBinding) binding;
                TopicReplyEntity childReply = (TopicReplyEntity) item;
                itemBinding.contentText.setTextColor(childReply.getVipType() == 0 ?
                        ResUtil.getColor(R.color.first_text_color) : ResUtil.getColor(R.color.vip_text_color));
                itemBinding.avatarView.setImageResource(childReply.isLike() ? R.mipmap.ic_topic_like : R.mipmap.ic_topic_unlike);
                // When toUserInfo is set, the text starts with a reply prefix and the target's
                // nickname; otherwise only the content is shown.
                User user = childReply.toUserInfo;
                if (user != null) {
                    String nextName = user.nick;
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append("回复 " + nextName + ":");
                    // The span starts after the three-character prefix (two characters and a
                    // space), so it colors only the nickname and colon. For the nickname Ann the
                    // text is 8 characters long and the span covers indexes 3 to 8. Because the
                    // span is exclusive at its end, the content appended next is not colored.
                    ssb.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.vip_text_color)), 3,
                            ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append(StringUtils.getNotNullString(childReply.content));
                    itemBinding.nameText.setText(ssb);
                } else {
                    itemBinding.nameText.setText(StringUtils.getNotNullString(childReply.content));
                }
            }

            @Override
            public int getItemCount() {
                // An empty list gives 0 rows; otherwise collapsed mode gives 1 row and any other
                // mode gives every child.
                if (getData().size() == 0) {
                    return 0;
                } else {
                    return expandMode != 0 ? getData().size() : 1;
                }
            }
        }
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    /**
     * A negative count is stored as 0.
     */
    public void setReplyCount(int count) {
        replyCount = count < 0 ? 0 : count;
        if (replyListener != null) {
            ((TopicDetailReplyListenerWrapper) replyListener).listener.replyCount = replyCount;
            TopicDetailFragment.getPagerHelper(((TopicDetailReplyListenerWrapper) replyListener).listener.fragment)
                    .notifyDataSetChanged();
        }
    }

    public static ReplyAdapter getReplyAdapter(TopicDetailReplyListPageFragment fragment) {
        return fragment.replyAdapter;
    }

    public static long getTopicId(TopicDetailReplyListPageFragment fragment) {
        return fragment.topicId;
    }

    public static long getUserId(TopicDetailReplyListPageFragment fragment) {
        return fragment.userId;
    }

    public static int getReplyCount(TopicDetailReplyListPageFragment fragment) {
        return fragment.replyCount;
    }

    public static ClickIntervalUtil getClickIntervalUtil(TopicDetailReplyListPageFragment fragment) {
        return fragment.clickIntervalUtil;
    }

    /**
     * Returns the value it stored, so a caller can set the flag inside an expression.
     */
    public static boolean setLoading(TopicDetailReplyListPageFragment fragment, boolean value) {
        fragment.loading = value;
        return value;
    }

    public static boolean isLoading(TopicDetailReplyListPageFragment fragment) {
        return fragment.loading;
    }

    public static void showReplyDialog(TopicDetailReplyListPageFragment fragment, int position, TopicReplyEntity reply, int childPosition, boolean isChild) {
        fragment.showReplyOperateDialog(position, reply, childPosition, isChild);
    }

    public static void loadRepliesFor(TopicDetailReplyListPageFragment fragment, long topicId, int page) {
        fragment.loadReplyPage(topicId, page);
    }

    public static EditRefreshListBindingBase getBinding(TopicDetailReplyListPageFragment fragment) {
        return fragment.mBinding;
    }

    public static void resetReplyInput(TopicDetailReplyListPageFragment fragment) {
        fragment.resetReplyInput();
    }
}
