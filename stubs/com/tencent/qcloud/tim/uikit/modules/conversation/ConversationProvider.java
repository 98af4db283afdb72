/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

/** The conversation rows, kept up to date by ConversationManagerKit. */
public class ConversationProvider implements IConversationProvider {
    private final ArrayList<ConversationInfo> mDataSource = new ArrayList<>();
    private ConversationListAdapter mAdapter;

    @Override
    public List<ConversationInfo> getDataSource() {
        return mDataSource;
    }

    public void setDataSource(List<ConversationInfo> dataSource) {
        mDataSource.clear();
        if (dataSource != null) {
            mDataSource.addAll(dataSource);
        }
        updateAdapter();
    }

    public void clear() {
        mDataSource.clear();
        updateAdapter();
    }

    @Override
    public void attachAdapter(ConversationListAdapter adapter) {
        mAdapter = adapter;
    }

    public void updateAdapter() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
