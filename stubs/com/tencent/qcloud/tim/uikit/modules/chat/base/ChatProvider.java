/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module of the vendor IM demo, not published): works over the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMLocalServer). */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** The rows of the open chat; tells the attached list adapter about every change. */
public class ChatProvider implements IChatProvider {
    private final ArrayList<MessageInfo> mDataSource = new ArrayList<>();
    private MessageListAdapter mAdapter;

    @Override
    public List<MessageInfo> getDataSource() {
        return mDataSource;
    }

    @Override
    public boolean addMessageList(List<MessageInfo> msgs, boolean front) {
        if (msgs == null || msgs.isEmpty()) {
            return false;
        }
        List<MessageInfo> fresh = new ArrayList<>();
        for (MessageInfo m : msgs) {
            if (!contains(m)) {
                fresh.add(m);
            }
        }
        if (front) {
            mDataSource.addAll(0, fresh);
        } else {
            mDataSource.addAll(fresh);
        }
        notifyChanged();
        return true;
    }

    public boolean addMessageInfo(MessageInfo msg) {
        if (msg == null) {
            return false;
        }
        if (contains(msg)) {
            return updateMessageInfo(msg);
        }
        mDataSource.add(msg);
        notifyChanged();
        return true;
    }

    public boolean updateMessageInfo(MessageInfo msg) {
        for (int i = 0; i < mDataSource.size(); i++) {
            MessageInfo m = mDataSource.get(i);
            if (m == msg || (m.getId() != null && m.getId().equals(msg.getId()))) {
                mDataSource.set(i, msg);
                notifyChanged();
                return true;
            }
        }
        return false;
    }

    public boolean deleteMessageInfo(MessageInfo msg) {
        boolean removed = mDataSource.remove(msg);
        if (removed) {
            notifyChanged();
        }
        return removed;
    }

    public void clear() {
        mDataSource.clear();
        notifyChanged();
    }

    public void setAdapter(MessageListAdapter adapter) {
        mAdapter = adapter;
    }

    private boolean contains(MessageInfo msg) {
        for (MessageInfo m : mDataSource) {
            if (m == msg || (msg.getId() != null && msg.getId().equals(m.getId()))) {
                return true;
            }
        }
        return false;
    }

    private void notifyChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSourceChanged();
        }
    }
}
