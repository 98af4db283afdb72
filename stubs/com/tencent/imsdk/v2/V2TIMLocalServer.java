/* Stand-in for the Tencent IM server (vendor service, not served): an in-memory IM backend for one process.
 * It keeps user profiles, one-to-one and group conversations with their messages, unread counts, pins,
 * group membership and friend remarks. The user logged in to this process (V2TIMManager.login) gets the
 * messages addressed to him through the SDK listeners, on the main thread. Tests play "the other side"
 * with sendC2CText / sendC2CCustom / sendGroupCustom / sendSystemMessage / sendGroupRESTCustomData. */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class V2TIMLocalServer {

    /** Official accounts that send system notices (custom JSON {type, data}). */
    public static final String[] SYSTEM_ACCOUNTS = {"10000", "10001", "10002", "10003", "10004", "10005", "10006", "10007"};

    private static final V2TIMLocalServer INSTANCE = new V2TIMLocalServer();

    public static V2TIMLocalServer get() {
        return INSTANCE;
    }

    static final class Conv {
        final String id;
        final String peer;
        final boolean group;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        boolean pinned;

        Conv(String id, String peer, boolean group) {
            this.id = id;
            this.peer = peer;
            this.group = group;
        }

        long lastSeq() {
            return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).seq;
        }
    }

    static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final Set<String> members = new LinkedHashSet<>();
    }

    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final Map<String, Map<String, Conv>> convs = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> remarks = new HashMap<>();
    private long seq;

    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> convListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();

    /** The app server's IM callback: 0 lets a message through, any other value refuses it with that error code. */
    public interface SendCheck {
        int check(String from, String toUser, String groupID, V2TIMMessage msg);
    }

    public volatile SendCheck sendCheck;

    private volatile String loginUser;
    volatile int loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;

    private V2TIMLocalServer() {
    }

    public static boolean isSystemAccount(String userID) {
        for (String id : SYSTEM_ACCOUNTS) {
            if (id.equals(userID)) {
                return true;
            }
        }
        return false;
    }

    public String getLoginUser() {
        return loginUser;
    }

    void setLoginUser(String userID, int status) {
        loginUser = userID;
        loginStatus = status;
    }

    static String c2cId(String userID) {
        return "c2c_" + userID;
    }

    static String groupId(String groupID) {
        return "group_" + groupID;
    }

    // ---------------------------------------------------------------- "other side" / test controls

    public synchronized void setUserProfile(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo info = profile(userID);
        info.setNickname(nickName);
        info.setFaceUrl(faceUrl);
    }

    public synchronized V2TIMUserFullInfo getUserProfile(String userID) {
        return profile(userID);
    }

    public synchronized void createGroup(String groupID, String groupName, boolean allMuted) {
        Group g = groups.get(groupID);
        if (g == null) {
            g = new Group();
            groups.put(groupID, g);
        }
        g.info.setGroupID(groupID);
        g.info.setGroupName(groupName);
        g.info.setAllMuted(allMuted);
    }

    /** Another user sends a text to {@code to}. */
    public V2TIMMessage sendC2CText(String from, String to, String text) {
        return deliver(V2TIMManager.getMessageManager().createTextMessage(text), from, to, null);
    }

    /** Another user sends a custom message (JSON text) to {@code to}. */
    public V2TIMMessage sendC2CCustom(String from, String to, String json) {
        return deliver(V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(Charset.defaultCharset())), from, to, null);
    }

    /** Another member posts a custom message (JSON text) in a group. */
    public V2TIMMessage sendGroupCustom(String from, String groupID, String json) {
        joinGroup(from, groupID);
        return deliver(V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(Charset.defaultCharset())), from, null, groupID);
    }

    /** A system account (10000-10007) sends a custom notice {type, data} to the logged-in user. */
    public V2TIMMessage sendSystemMessage(String systemAccount, String json) {
        String me = loginUser;
        return me == null ? null : sendC2CCustom(systemAccount, me, json);
    }

    /** The server pushes custom data to a group's members (group notices, mute switches). */
    public void sendGroupRESTCustomData(String groupID, String json) {
        final byte[] data = json.getBytes(Charset.defaultCharset());
        // Every registered group listener gets the data, whether or not a user is logged in or
        // belongs to the group, unlike the service, which pushes only to members.
        for (V2TIMGroupListener l : groupListeners) {
            post(() -> l.onReceiveRESTCustomData(groupID, data));
        }
    }

    /** The logged-in user's account signed in elsewhere. */
    public void kickOffline() {
        setLoginUser(null, V2TIMManager.V2TIM_STATUS_LOGOUT);
        for (V2TIMSDKListener l : sdkListeners) {
            post(l::onKickedOffline);
        }
    }

    public synchronized List<V2TIMMessage> getMessages(String owner, String conversationID) {
        Conv c = conv(owner, conversationID, false);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
    }

    public synchronized int getUnreadCount(String owner, String conversationID) {
        Conv c = conv(owner, conversationID, false);
        return c == null ? 0 : c.unread;
    }

    public synchronized int getTotalUnreadCount(String owner) {
        int total = 0;
        Map<String, Conv> map = convs.get(owner);
        if (map != null) {
            for (Conv c : map.values()) {
                total += c.unread;
            }
        }
        return total;
    }

    /** Forgets everything (between tests). Listeners registered by the SDK side stay. */
    public synchronized void reset() {
        users.clear();
        convs.clear();
        groups.clear();
        remarks.clear();
        seq = 0;
        setLoginUser(null, V2TIMManager.V2TIM_STATUS_LOGOUT);
    }

    // ---------------------------------------------------------------- used by the SDK classes

    /** Stores and routes a message; returns it with id, sender, time and status filled in. */
    V2TIMMessage deliver(V2TIMMessage msg, String from, String toUser, String groupID) {
        List<String> recipients = new ArrayList<>();
        synchronized (this) {
            V2TIMUserFullInfo p = profile(from);
            msg.seq = ++seq;
            msg.msgID = "msg-" + msg.seq;
            msg.sender = from;
            msg.nickName = p.getNickName();
            msg.faceUrl = p.getFaceUrl();
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            // Both branches store this one object in the sender's and each recipient's
            // conversation and return it, so later changes such as status or peerRead show up for
            // everyone; on the real service each client holds its own copy.
            if (groupID != null) {
                msg.groupID = groupID;
                Group g = groups.get(groupID);
                Set<String> members = g == null ? Collections.singleton(from) : g.members;
                for (String m : members) {
                    Conv c = conv(m, groupId(groupID), true);
                    c.messages.add(msg);
                    if (!m.equals(from)) {
                        c.unread++;
                        recipients.add(m);
                    }
                }
            } else {
                msg.receiver = toUser;
                conv(from, c2cId(toUser), true).messages.add(msg);
                if (!toUser.equals(from)) {
                    Conv c = conv(toUser, c2cId(from), true);
                    c.messages.add(msg);
                    c.unread++;
                    recipients.add(toUser);
                }
            }
        }
        String me = loginUser;
        if (me != null && recipients.contains(me)) {
            for (V2TIMAdvancedMsgListener l : msgListeners) {
                post(() -> l.onRecvNewMessage(msg));
            }
        }
        if (me != null && (me.equals(from) || recipients.contains(me))) {
            conversationsChanged();
        }
        return msg;
    }

    void conversationsChanged() {
        String me = loginUser;
        if (me == null) {
            return;
        }
        // Every change sends the whole sorted list and the total, and new conversations arrive
        // through onConversationChanged too, whereas the SDK passes only the changed ones and
        // reports new ones through onNewConversation.
        final List<V2TIMConversation> list = conversationsOf(me);
        final long total = getTotalUnreadCount(me);
        for (V2TIMConversationListener l : convListeners) {
            post(() -> {
                l.onConversationChanged(list);
                l.onTotalUnreadMessageCountChanged(total);
            });
        }
    }

    /** The logged-in user's conversations (empty when logged out). */
    public List<V2TIMConversation> conversationsOfLoginUser() {
        String me = loginUser;
        return me == null ? new ArrayList<>() : conversationsOf(me);
    }

    /** The owner's conversations, pinned first, then newest message first. */
    synchronized List<V2TIMConversation> conversationsOf(String owner) {
        List<Conv> list = new ArrayList<>();
        Map<String, Conv> map = convs.get(owner);
        if (map != null) {
            list.addAll(map.values());
        }
        Collections.sort(list, (a, b) -> {
            if (a.pinned != b.pinned) {
                return a.pinned ? -1 : 1;
            }
            return Long.compare(b.lastSeq(), a.lastSeq());
        });
        List<V2TIMConversation> out = new ArrayList<>();
        for (Conv c : list) {
            out.add(snapshot(owner, c));
        }
        return out;
    }

    private V2TIMConversation snapshot(String owner, Conv c) {
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = c.id;
        v.unreadCount = c.unread;
        v.pinned = c.pinned;
        v.lastMessage = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        if (c.group) {
            v.type = V2TIMConversation.V2TIM_GROUP;
            v.groupID = c.peer;
            Group g = groups.get(c.peer);
            v.showName = g == null || g.info.getGroupName() == null ? c.peer : g.info.getGroupName();
        } else {
            v.type = V2TIMConversation.V2TIM_C2C;
            v.userID = c.peer;
            V2TIMUserFullInfo p = profile(c.peer);
            String remark = remark(owner, c.peer);
            v.showName = remark != null ? remark : (p.getNickName() != null ? p.getNickName() : c.peer);
            v.faceUrl = p.getFaceUrl();
        }
        return v;
    }

    /** Up to {@code count} messages older than {@code last} (all when null), newest first. */
    synchronized List<V2TIMMessage> history(String owner, String conversationID, int count, V2TIMMessage last) {
        List<V2TIMMessage> out = new ArrayList<>();
        Conv c = conv(owner, conversationID, false);
        if (c == null) {
            return out;
        }
        for (int i = c.messages.size() - 1; i >= 0 && out.size() < count; i--) {
            V2TIMMessage m = c.messages.get(i);
            if (last == null || m.seq < last.seq) {
                out.add(m);
            }
        }
        return out;
    }

    void markRead(String owner, String conversationID) {
        boolean changed = false;
        synchronized (this) {
            Conv c = conv(owner, conversationID, false);
            if (c != null && c.unread > 0) {
                c.unread = 0;
                for (V2TIMMessage m : c.messages) {
                    if (!owner.equals(m.sender)) {
                        // Because the sender's conversation holds the same objects, setting
                        // peerRead on the reader's received messages is what makes them show as
                        // read on the sending side.
                        m.peerRead = true;
                    }
                }
                changed = true;
            }
        }
        if (changed) {
            conversationsChanged();
        }
    }

    boolean deleteConversation(String owner, String conversationID) {
        boolean removed;
        synchronized (this) {
            Map<String, Conv> map = convs.get(owner);
            removed = map != null && map.remove(conversationID) != null;
        }
        if (removed) {
            conversationsChanged();
        }
        return removed;
    }

    void pin(String owner, String conversationID, boolean pinned) {
        synchronized (this) {
            conv(owner, conversationID, true).pinned = pinned;
        }
        conversationsChanged();
    }

    synchronized boolean isPinned(String owner, String conversationID) {
        Conv c = conv(owner, conversationID, false);
        return c != null && c.pinned;
    }

    synchronized void joinGroup(String userID, String groupID) {
        Group g = groups.get(groupID);
        if (g == null) {
            createGroup(groupID, groupID, false);
            g = groups.get(groupID);
        }
        g.members.add(userID);
        conv(userID, groupId(groupID), true);
    }

    synchronized boolean quitGroup(String userID, String groupID) {
        Group g = groups.get(groupID);
        return g != null && g.members.remove(userID);
    }

    synchronized List<V2TIMGroupInfo> joinedGroups(String userID) {
        List<V2TIMGroupInfo> out = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(userID)) {
                out.add(g.info);
            }
        }
        return out;
    }

    synchronized V2TIMGroupInfo groupInfo(String groupID) {
        Group g = groups.get(groupID);
        return g == null ? null : g.info;
    }

    synchronized void setRemark(String owner, String userID, String remark) {
        Map<String, String> map = remarks.get(owner);
        if (map == null) {
            map = new HashMap<>();
            remarks.put(owner, map);
        }
        map.put(userID, remark);
    }

    synchronized String remark(String owner, String userID) {
        Map<String, String> map = remarks.get(owner);
        return map == null ? null : map.get(userID);
    }

    private V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
            users.put(userID, info);
        }
        return info;
    }

    private Conv conv(String owner, String conversationID, boolean create) {
        if (owner == null || conversationID == null) {
            return null;
        }
        Map<String, Conv> map = convs.get(owner);
        if (map == null) {
            if (!create) {
                return null;
            }
            map = new LinkedHashMap<>();
            convs.put(owner, map);
        }
        Conv c = map.get(conversationID);
        if (c == null && create) {
            boolean group = conversationID.startsWith("group_");
            c = new Conv(conversationID, conversationID.substring(group ? 6 : 4), group);
            map.put(conversationID, c);
        }
        return c;
    }

    private static Handler sMainHandler;

    /** Runs a callback on the main thread, after the current call returns (like the real SDK). */
    public static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        // Without a main looper the callback runs at once on the calling thread, before the caller
        // returns, not after it as the SDK does.
        if (main == null) {
            r.run();
            return;
        }
        if (sMainHandler == null || sMainHandler.getLooper() != main) {
            sMainHandler = new Handler(main);
        }
        sMainHandler.post(r);
    }
}
