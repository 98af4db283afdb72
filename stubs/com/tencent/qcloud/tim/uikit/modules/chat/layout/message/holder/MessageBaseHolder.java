/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** A chat row. */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public MessageLayoutUI.Properties properties = MessageLayoutUI.Properties.getInstance();
    protected RecyclerView.Adapter mAdapter;

    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    public MessageLayout.OnItemClickListener getOnItemClickListener() {
        return mAdapter instanceof MessageListAdapter ? ((MessageListAdapter) mAdapter).getOnItemClickListener() : null;
    }

    /** Shows msg (row position) in this row. */
    public void layoutViews(MessageInfo msg, int position) {
    }

    /** Picks the stock row for a message type. */
    public static class Factory {
        public static MessageBaseHolder getInstance(ViewGroup parent, RecyclerView.Adapter adapter, int viewType, View view) {
            MessageBaseHolder holder;
            switch (viewType) {
                case MessageInfo.MSG_TYPE_TEXT:
                    holder = new MessageTextHolder(view);
                    break;
                case MessageInfo.MSG_TYPE_IMAGE:
                    holder = new MessageImageHolder(view);
                    break;
                case MessageInfo.MSG_TYPE_AUDIO:
                    holder = new MessageAudioHolder(view);
                    break;
                default:
                    holder = new MessageCustomHolder(view);
                    break;
            }
            holder.setAdapter(adapter);
            return holder;
        }

        /** The app's row layout "message_adapter_item_content" when it has one, else a plain row. */
        public static View inflateRow(ViewGroup parent) {
            int layout = parent.getResources().getIdentifier("message_adapter_item_content", "layout", parent.getContext().getPackageName());
            if (layout != 0) {
                return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            }
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }
    }
}
