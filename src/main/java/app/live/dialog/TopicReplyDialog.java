/*
 * Full-screen bottom sheet that lists the replies of one topic, loads them page by page through
 * CommunityApi, and hosts the input used to answer them. Row and child-row listeners in this
 * package reach its state through the static accessors, and resetInput clears the reply-target
 * fields those listeners set. Each outer row embeds a CommentReplyAdapter whose visible length
 * depends on that row's expand state. updateCount keeps the title and the owning topic list in
 * step with the reply total.
 */
package app.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.entity.common.TopicReplyEntity;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.ClickIntervalUtil;
import com.calrifen.live.util.KeyBoardUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CommunityApi;

import app.databinding.TopicReplyBaseBinding;
import app.databinding.TopicReplyBaseBinding2;
import app.community.listener.CommentActionCallback;
import e.z.a.g.adapter.BaseDataBindingAdapter;
import e.z.a.g.adapter.TopicDetailAdapter;
import app.live.fragment.BaseDialog;
import app.live.notice.LoadMoreView;

import common.util.CommonUtil2;

import io.reactivex.disposables.Disposable;

public class TopicReplyDialog extends BaseDialog {
    public final TextView titleText;
    public final TopicReplyAdapter adapter;
    public final View loadingView;

    /**
     * The last count passed to updateCount, never below 0.
     */
    public int replyCount;
    /**
     * Disposable of the most recent loadReplies call; each call overwrites it.
     */
    public Disposable request;
    /**
     * Current page number; the load-more callback increments it before each request.
     */
    public int page;
    /**
     * Not touched by this class except through the setLoading and isLoading accessors.
     */
    public boolean loading;

    /**
     * Created on the first showReportDialog call and reused afterwards.
     */
    public ReplyOperateDialog reportDialog;

    /**
     * updateCount casts this to CommentActionCallback, so any other implementation fails there.
     */
    public ReplyCountListener countListener;
    public long topicId;
    /**
     * Compared with the current user's id to allow operations on any reply.
     */
    public long ownerId;
    /**
     * Zero means no specific target; the click listeners set these ids and resetInput clears them.
     */
    public int replyToCommentId = 0;
    public int replyToTargetId = 0;
    /**
     * Outer row position of the last child-reply tap; resetInput leaves it unchanged.
     */
    public int replyPosition = 0;

    public final ClickIntervalUtil clickInterval = new ClickIntervalUtil();
    public EditText inputEdit;
    public RecyclerView recyclerView;

    public TopicReplyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_topic_reply);

        final Window window = getWindow();
        if (window != null) {
            // Bottom gravity and the slide animation, then stretched to fill the screen in both
            // directions.
            WindowManager.LayoutParams params = CommonUtil2.getWindowParams(window, R.style.picker_view_slide_anim, Gravity.BOTTOM);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.rv);
        inputEdit = findViewById(R.id.content_et);
        findViewById(R.id.other_area).setOnClickListener(new DismissClickListener2(this));
        titleText = findViewById(R.id.title);
        loadingView = findViewById(R.id.loading_view);

        adapter = new TopicReplyAdapter();
        // Taps on these views inside a row go to ReplyItemClickListener instead of to the row
        // click listener.
        adapter.addChildClickViewIds(R.id.like_layout, R.id.expend_layout, R.id.user_avatar);
        adapter.setOnItemChildClickListener(new ReplyItemClickListener(this));
        adapter.setOnItemLongClickListener(new ReplyLongClickListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        inputEdit.setOnEditorActionListener(new ReplyEditorActionListener(this));
        setOnDismissListener(new ReplyDismissListener(this));
        adapter.setOnItemClickListener(new ReplyCommentClickListener(this));
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Because of the pre-increment, the first load-more after page 1 requests page 2; topicId
        // is read when the callback runs, not when the callback is created.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadReplies(topicId, ++page));
    }

    public static long getTopicId(TopicReplyDialog dialog) {
        return dialog.topicId;
    }

    public static TopicReplyAdapter getAdapter(TopicReplyDialog dialog) {
        return dialog.adapter;
    }

    public static boolean isLoading(TopicReplyDialog dialog) {
        return dialog.loading;
    }

    public static View getLoadingView(TopicReplyDialog dialog) {
        return dialog.loadingView;
    }

    public static long getOwnerId(TopicReplyDialog dialog) {
        return dialog.ownerId;
    }

    public static EditText getInputEdit(TopicReplyDialog dialog) {
        return dialog.inputEdit;
    }

    public static ClickIntervalUtil getClickInterval(TopicReplyDialog dialog) {
        return dialog.clickInterval;
    }

    public static RecyclerView getRecyclerView(TopicReplyDialog dialog) {
        return dialog.recyclerView;
    }

    public static int getReplyCount(TopicReplyDialog dialog) {
        return dialog.replyCount;
    }

    /**
     * Clears the text and both reply targets, restores the default hint and hides the keyboard;
     * replyPosition is not reset.
     */
    public static void resetInput(TopicReplyDialog dialog) {
        dialog.inputEdit.setText("");
        dialog.replyToCommentId = 0;
        dialog.replyToTargetId = 0;
        dialog.inputEdit.setHint("想对TA说的话...");
        KeyBoardUtil.hideKeyboard(dialog.inputEdit);
    }

    public static Disposable getRequest(TopicReplyDialog dialog) {
        return dialog.request;
    }

    /**
     * Returns the value it stored so callers can set and test it in one expression.
     */
    public static boolean setLoading(TopicReplyDialog dialog, boolean loading) {
        dialog.loading = loading;
        return loading;
    }

    public static Disposable setRequest(TopicReplyDialog dialog, Disposable request) {
        dialog.request = request;
        return request;
    }

    /**
     * position is the outer row and childPosition is the index inside that row's child list. The
     * operate listener is attached only once, when the report dialog is first created.
     */
    public static void showReportDialog(TopicReplyDialog dialog, int position, TopicReplyEntity entity, int childPosition, boolean canOperate) {
        if (dialog.reportDialog == null) {
            dialog.reportDialog = new ReplyOperateDialog(dialog.getContext());
            dialog.reportDialog.setOperateListener(new ReplyDeleteListener(dialog));
        }
        dialog.reportDialog.showReply(dialog.topicId, canOperate, entity, position, childPosition);
    }

    /**
     * Opens the user detail page only when the current user is an anchor; for any other user the
     * call does nothing.
     */
    public void openUserDetail(long id) {
        if (UserMananger.getUser().isAnchor()) {
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", id);
            ContainerActivity.startFragment(getContext(), UserMessageDetailFragment.class, bundle);
        }
    }

    /**
     * Inner class of the dialog that binds the outer reply rows and gives each row its own nested
     * child list.
     */
    public class TopicReplyAdapter extends BaseDataBindingAdapter implements LoadMoreModule {
        public final TopicReplyDialog replyDialog = TopicReplyDialog.this;
        public TopicReplyAdapter() {
            super(R.layout.item_dialog_topic_reply);
        }

        // 外部对话框，供列表项的监听器使用
        public TopicReplyDialog getDialog() {
            return TopicReplyDialog.this;
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
            final TopicReplyBaseBinding2 viewBinding = (TopicReplyBaseBinding2) binding;
            final TopicReplyEntity entity = (TopicReplyEntity) item;
            final boolean isLike = entity.isLike();
            viewBinding.topicZanTv.setTextColor(ResUtil.getColor(entity.getVipType() == 0 ? R.color.first_text_color : R.color.vip_text_color));
            viewBinding.topicSex.setImageResource(isLike ? R.mipmap.ic_topic_like : R.mipmap.ic_topic_unlike);

            // The child section is shown only when the count is positive and a list is loaded; if
            // either is missing, it is hidden.
            if (entity.childCommentCount > 0 && entity.nextList != null) {
                viewBinding.rootLayout.setVisibility(View.VISIBLE);
                // The child adapter is created once per row view and kept through recycling. The
                // listeners below are set again on every bind because they capture this row's
                // holder and entity.
                if (viewBinding.replyList.getAdapter() == null) {
                    CommentReplyAdapter replyAdapter = new CommentReplyAdapter();
                    viewBinding.replyList.setAdapter(replyAdapter);
                    viewBinding.replyList.setLayoutManager(new LinearLayoutManager(getContext()));
                    replyAdapter.addChildClickViewIds(R.id.like_layout, R.id.user_avatar);
                }

                // The expand row appears only when there is more than one child, since the
                // collapsed list already shows the first.
                viewBinding.topicLevelLayout.setVisibility(entity.childCommentCount > 1 ? View.VISIBLE : View.GONE);
                final CommentReplyAdapter replyAdapter = (CommentReplyAdapter) viewBinding.replyList.getAdapter();
                replyAdapter.setOnItemClickListener(new ReplyItemClickListener2(this, holder, entity));
                replyAdapter.setOnItemLongClickListener(new ReplyItemLongClickListener(this, holder));
                replyAdapter.setOnItemChildClickListener(new CommentReplyClickListener(this));
                // The status is assigned before the new list is set, so getItemCount uses the
                // row's current state.
                replyAdapter.expendStatus = entity.expendStatus;
                replyAdapter.notifyDataSetChanged();
                // Shows the collapse label and up arrow when expendStatus is nonzero and either it
                // is not 1 or no more child pages remain; otherwise shows the expand label and
                // down arrow. Example: status 1 with childPageHasNext true still offers expand,
                // while status 1 with it false offers collapse.
                viewBinding.topicName.setText((entity.expendStatus != 0 && (entity.expendStatus != 1 || !entity.childPageHasNext)) ? "收起回复" : "展开更多回复");
                viewBinding.topicAvatar.setImageResource((entity.expendStatus != 0 && (entity.expendStatus != 1 || !entity.childPageHasNext)) ? R.mipmap.ic_reply_child_expend_up : R.mipmap.ic_reply_child_expend_down);
                replyAdapter.setNewInstance(entity.nextList);
            } else {
                viewBinding.rootLayout.setVisibility(View.GONE);
            }
        }

        public class CommentReplyAdapter extends BaseDataBindingAdapter {
            public int expendStatus = 0;

            public CommentReplyAdapter() {
                super(R.layout.item_topic_reply_child);
            }

            @Override
            public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
                // Child rows colour their text by VIP type and show the like icon, with an
                // optional coloured reply-to prefix.
                TopicReplyBaseBinding viewBinding = (TopicReplyBaseBinding) binding;
                TopicReplyEntity entity = (TopicReplyEntity) item;
                viewBinding.contentText.setTextColor(entity.getVipType() == 0 ? ResUtil.getColor(R.color.first_text_color) : ResUtil.getColor(R.color.vip_text_color));
                viewBinding.avatarView.setImageResource(entity.isLike() ? R.mipmap.ic_topic_like : R.mipmap.ic_topic_unlike);
                if (entity.toUserInfo != null) {
                    String toName = entity.toUserInfo.nick;
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("回复 " + toName + ":");
                    // The span starts at 3, just after the label and its space, and ends at the
                    // current length, so it covers the name and the colon; the content appended
                    // next stays uncoloured. Example: the nick Ann gives a 7-character prefix with
                    // the span over 3 to 7.
                    builder.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.vip_text_color)), 3, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(StringUtils.getNotNullString(entity.content));
                    viewBinding.nameText.setText(builder);
                } else {
                    viewBinding.nameText.setText(StringUtils.getNotNullString(entity.content));
                }
            }

            /**
             * When collapsed only the first child reply is shown; with any expendStatus other than
             * 0 all loaded children are shown.
             */
            @Override
            public int getItemCount() {
                // An empty list shows nothing, even when collapsed.
                if (getData().size() == 0) {
                    return 0;
                }
                if (expendStatus != 0) {
                    return getData().size();
                } else {
                    return 1;
                }
            }
        }

    }

    /**
     * Negative counts are clamped to 0 before the title and the topic list are updated.
     */
    public void updateCount(int count) {
        if (count < 0) {
            count = 0;
        }
        replyCount = count;
        titleText.setText("评论 (" + count + ")");

        if (countListener != null) {
            CommentActionCallback callback = (CommentActionCallback) countListener;
            callback.entity.commentCount = count;
            // Writes the count into the topic entity and redraws its row in the fragment's list,
            // offset by the header count. Example: two headers and position 3 refresh item 5.
            TopicDetailAdapter topicAdapter = callback.outer.fragment.adapter;
            int position = callback.position;
            topicAdapter.notifyItemChanged(topicAdapter.getHeaderLayoutCount() + position);
        }
    }

    /**
     * replyId is the id sent to CommunityApi.getReplyList, and the constructor's load-more
     * callback passes topicId. Only page 1 shows the loading view, and the page number is passed
     * on to ReplyListListener.
     */
    public final void loadReplies(long replyId, int page) {
        if (page == 1) {
            loadingView.setVisibility(View.VISIBLE);
        }
        request = CommunityApi.getReplyList(page, replyId, new ReplyListListener(this, page));
    }

    /**
     * Empty type; updateCount treats any non-null value as a CommentActionCallback.
     */
    public interface ReplyCountListener {
    }
}
