/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** Conversation rows: the name with its unread count, the last message text under it. */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    protected List<ConversationInfo> mDataSource = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public void setDataProvider(IConversationProvider provider) {
        mDataSource = provider == null ? new ArrayList<>() : provider.getDataSource();
        if (provider != null) {
            provider.attachAdapter(this);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public ConversationInfo getItem(int position) {
        return position >= 0 && position < mDataSource.size() ? mDataSource.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float dp = parent.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout top = new LinearLayout(parent.getContext());
        TextView name = text(top, 16, 0xFF222222), unread = text(top, 12, Color.WHITE);
        name.setPadding(0, 0, (int) (8 * dp), 0);
        unread.setPadding((int) (6 * dp), 0, (int) (6 * dp), 0);
        unread.setBackgroundColor(0xFFD32F2F);
        row.addView(top);
        text(row, 14, 0xFF757575);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    private static TextView text(LinearLayout parent, int sp, int color) {
        TextView text = new TextView(parent.getContext());
        text.setTextSize(sp);
        text.setTextColor(color);
        text.setSingleLine();
        parent.addView(text);
        return text;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = getItem(position);
        if (info == null || !(holder.itemView instanceof LinearLayout)) {
            return;
        }
        LinearLayout row = (LinearLayout) holder.itemView, top = (LinearLayout) row.getChildAt(0);
        ((TextView) top.getChildAt(0)).setText(info.getTitle());
        top.getChildAt(1).setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        ((TextView) top.getChildAt(1)).setText(String.valueOf(info.getUnRead()));
        MessageInfo last = info.getLastMessage();
        ((TextView) row.getChildAt(1)).setText(last != null && last.getMsgType() == MessageInfo.MSG_TYPE_TEXT && last.getExtra() != null ? String.valueOf(last.getExtra()) : "");
        row.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
            }
        });
    }
}
