/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** Rows of the open chat, one per MessageInfo; the row's view type is the message type. */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface EventListener {
        /** A provider was attached (the history was loaded). */
        void onDataLoadedFinish(IChatProvider provider);
    }

    private MessageLayout mRecycleView;
    private List<MessageInfo> mDataSource = new ArrayList<>();
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;
    private EventListener mEventListener;

    public void setMessageLayout(MessageLayout layout) {
        mRecycleView = layout;
    }

    public MessageLayout.OnItemClickListener getOnItemClickListener() {
        return mRecycleView == null ? null : mRecycleView.getOnItemClickListener();
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() {
        return mOnCustomMessageDrawListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    public void setDataSource(IChatProvider provider) {
        mDataSource = provider == null ? new ArrayList<>() : provider.getDataSource();
        if (provider instanceof ChatProvider) {
            ((ChatProvider) provider).setAdapter(this);
        }
        notifyDataSourceChanged();
        if (provider != null && mEventListener != null) {
            mEventListener.onDataLoadedFinish(provider);
        }
    }

    public void notifyDataSourceChanged() {
        notifyDataSetChanged();
        if (mRecycleView != null) {
            mRecycleView.scrollToEnd();
        }
    }

    public MessageInfo getItem(int position) {
        return position >= 0 && position < mDataSource.size() ? mDataSource.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo info = getItem(position);
        return info == null ? MessageInfo.MSG_TYPE_TEXT : info.getMsgType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MessageBaseHolder.Factory.getInstance(parent, this, viewType, MessageBaseHolder.Factory.inflateRow(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageBaseHolder) {
            ((MessageBaseHolder) holder).layoutViews(getItem(position), position);
        }
    }
}
