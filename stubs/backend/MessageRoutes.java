/* Replacement for the app's own backend (not available here): the message-side HTTP endpoints of
 * MessageApi and UserApi (greetings, say-hi and accost, chat partners, intimacy, matching,
 * content check, group chat, report reasons, anchor pushes), computed from Store. The messages
 * themselves travel through the IM stand-in, not through this server. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMLocalServer;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import backend.AppServer.Fail;
import backend.AppServer.Reply;
import backend.Store.Usr;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static final String[] BAD_WORDS = {"fuck", "shit", "scam"};

    static String today() {
        return Store.day(Store.now());
    }

    static boolean busy(Store s, long userId) {
        for (Store.Room r : s.rooms.values()) if (r.state < 2 && (r.callerId == userId || r.calleeId == userId) && r.state == 1) return true;
        return false;
    }

    /** Online anchors (other than me) who take calls, not busy. */
    static List<Usr> anchors(Store s, Usr me) {
        List<Usr> l = new ArrayList<>();
        for (Usr u : s.users.values()) {
            if (u.userId == me.userId || u.girlStatus != 1 || u.onlineStatus == 0 || s.blackOf(u.userId).contains(me.userId)) continue;
            l.add(u);
        }
        return l;
    }

    static JsonObject group(Store s, String id) {
        for (JsonObject g : s.groups) if (g.get("groupId").getAsString().equals(id)) return g;
        throw new Fail(AppServer.ERROR, "群聊不存在");
    }

    /**
     * Energy a male user pays for one chat message (text, picture, voice) to a female user (the IM
     * server's callback takes it); custom messages (gifts, calls) are paid by their own endpoints.
     */
    static final long MESSAGE_CHARGE = 10;

    static void register(AppServer srv) {
        Store s = srv.store;
        V2TIMLocalServer.get().sendCheck = (from, to, groupID, msg) -> {
            synchronized (s) {
                Usr a = to == null ? null : s.user(parseId(from));
                Usr b = to == null ? null : s.user(parseId(to));
                if (a == null || b == null || a.sex != 1 || b.sex != 2 || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return 0;
                return s.spend(a, MESSAGE_CHARGE, "聊天消息") ? 0 : 120001;
            }
        };

        srv.add("/News/countPeople", c -> {
            Usr me = c.me();
            int n = 0;
            for (Long v : s.visitorsOf(me.userId)) if (!s.knowRead.contains(me.userId + "#" + v)) n++;
            return Store.obj("count", n);
        });
        srv.add("/News/knowPeople", c -> {
            Usr me = c.me();
            JsonArray list = new JsonArray();
            for (Long v : s.visitorsOf(me.userId)) {
                JsonObject o = s.view(s.user(v), me);
                o.addProperty("content", "访问了你的主页");
                list.add(o);
            }
            return Store.obj("list", list, "count", list.size(), "hasNext", 0);
        });
        srv.add("/News/readUser", c -> {
            Usr me = c.me();
            s.knowRead.add(me.userId + "#" + c.lng("userId", 0));
            return null;
        });
        srv.add("/ChatGreet/checkUserCallChat", c -> {
            Usr me = c.me();
            JsonObject o = Store.result(1, "");
            o.addProperty("endTime", me.sayHiEnd);
            return o;
        });
        srv.add("/ChatGreet/userCallChat", c -> {
            Usr me = c.me();
            long now = Store.now();
            if (now < me.sayHiEnd) {
                JsonObject o = Store.result(-1, "请稍后再试");
                o.addProperty("endTime", me.sayHiEnd);
                return o;
            }
            int n = 0;
            for (Usr u : CommunityRoutes.others(s, me)) {
                if (u.onlineStatus == 0 || n >= 5) continue;
                s.greeted.add(me.userId + "#" + u.userId + "#" + today());
                s.chatted.add(Store.pair(me.userId, u.userId));
                n++;
            }
            me.sayHiEnd = now + 3600;
            JsonObject o = Store.result(1, "已向" + n + "位用户打招呼");
            o.addProperty("endTime", me.sayHiEnd);
            return o;
        });
        srv.add("/ChatGreet/greetList", c -> {
            Usr me = c.me();
            int type = c.num("type", 0);
            JsonArray a = new JsonArray();
            if (type == 1) {
                for (int i = 0; i < s.systemGreetings.size(); i++) a.add(Store.obj("id", -(i + 1), "content", s.systemGreetings.get(i), "status", 1));
            }
            for (JsonObject g : s.greetings.computeIfAbsent(me.userId, k -> new ArrayList<>())) {
                if (type == 0 || g.get("status").getAsInt() == 1) a.add(g);
            }
            return a;
        });
        srv.add("/ChatGreet/addGreet", c -> {
            Usr me = c.me();
            String content = c.need("content");
            List<JsonObject> mine = s.greetings.computeIfAbsent(me.userId, k -> new ArrayList<>());
            if (mine.size() >= 10) throw new Fail(AppServer.ERROR, "最多添加10条招呼语");
            mine.add(Store.obj("id", s.nextGreetId++, "content", content, "status", 1));
            return new Reply("添加成功", null);
        });
        srv.add("/ChatGreet/delGreet", c -> {
            Usr me = c.me();
            int id = c.num("id", 0);
            if (!s.greetings.computeIfAbsent(me.userId, k -> new ArrayList<>()).removeIf(g -> g.get("id").getAsInt() == id)) {
                throw new Fail(AppServer.ERROR, "招呼语不存在");
            }
            return new Reply("删除成功", null);
        });
        srv.add("/ChatGreet/checkGreet", c -> {
            Usr me = c.me();
            Usr to = s.needUser(c.lng("toUserId", 0));
            if (s.blackOf(to.userId).contains(me.userId)) return Store.result(1006, "对方不接受打招呼");
            if (s.greeted.contains(me.userId + "#" + to.userId + "#" + today())) return Store.result(1007, "今天已经打过招呼了");
            return Store.result(1005, "");
        });
        srv.add("/ChatGreet/userChatWords", c -> {
            c.me();
            JsonArray a = new JsonArray();
            for (String g : s.systemGreetings) a.add(Store.obj("content", g));
            return a;
        });
        srv.add("/ChatGreet/sayHelloInfo", c -> {
            Usr me = c.me();
            List<String> pool = new ArrayList<>(s.systemGreetings);
            for (JsonObject g : s.greetings.computeIfAbsent(me.userId, k -> new ArrayList<>())) pool.add(g.get("content").getAsString());
            JsonObject o = Store.result(1, "");
            o.addProperty("content", pool.get((int) (Math.random() * pool.size())));
            return o;
        });
        srv.add("/ChatGreet/checkAccost", c -> {
            Usr me = c.me();
            boolean can = me.sex == 1 && me.accostDay != Long.parseLong(today());
            return Store.result(can ? 1005 : 0, "");
        });
        srv.add("/ChatGreet/accostList", c -> {
            Usr me = c.me();
            List<Long> ids = new ArrayList<>();
            for (Usr u : CommunityRoutes.others(s, me)) {
                if (ids.size() < 6 && !s.greeted.contains(me.userId + "#" + u.userId + "#" + today())) ids.add(u.userId);
            }
            return UserRoutes.views(s, ids, me);
        });
        srv.add("/ChatGreet/userAccost", c -> {
            Usr me = c.me();
            if (!c.p.has("userIdList") || !c.p.get("userIdList").isJsonArray() || c.p.getAsJsonArray("userIdList").size() == 0) {
                throw new Fail(AppServer.ERROR, "请选择用户");
            }
            for (JsonElement e : c.p.getAsJsonArray("userIdList")) {
                Usr u = s.user(e.getAsLong());
                if (u == null) continue;
                s.greeted.add(me.userId + "#" + u.userId + "#" + today());
                s.chatted.add(Store.pair(me.userId, u.userId));
            }
            me.accostDay = Long.parseLong(today());
            return new Reply("打招呼成功", null);
        });
        srv.add("/Im/imChatStatus", c -> {
            Usr me = c.me();
            // a system conversation (10001, 10002: official accounts, not users) opens with no partner to note
            if (V2TIMLocalServer.isSystemAccount(c.str("toUserId"))) return null;
            Usr to = s.needUser(c.lng("toUserId", 0));
            s.chatted.add(Store.pair(me.userId, to.userId));
            return null;
        });
        srv.add("/User/userChatList", c -> {
            Usr me = c.me();
            LinkedHashSet<Long> ids = new LinkedHashSet<>();
            for (String p : s.chatted) addPartner(ids, p, me.userId);
            for (Map.Entry<String, Double> e : s.intimacy.entrySet()) if (e.getValue() > 0) addPartner(ids, e.getKey(), me.userId);
            List<JsonElement> rows = new ArrayList<>();
            for (Long id : ids) {
                Usr u = s.user(id);
                if (u != null) rows.add(CommunityRoutes.userRow(s, u, me));
            }
            return Store.page(rows, c.num("page", 1), 20);
        });
        srv.add("/Intimacy/getOneIntimacy", c -> Store.obj("userIntimacy", s.intimacyOf(c.me().userId, c.lng("toUserId", 0))));
        srv.add("/Intimacy/intimacyInfo", c -> {
            Usr me = c.me();
            double v = s.intimacyOf(me.userId, c.lng("toUserId", 0));
            JsonArray a = new JsonArray();
            for (int i = 0; i < s.intimacyStages.length; i++) {
                double need = Double.parseDouble(s.intimacyStages[i]);
                a.add(Store.obj("name", "第" + (i + 1) + "阶段", "icon", s.pic("intimacy/" + (i + 1) + ".png"), "explain", "亲密度达到" + s.intimacyStages[i] + "℃",
                        "intimacy", need, "status", v >= need ? 1 : 0));
            }
            return a;
        });
        srv.add("/Intimacy/intimacyList", c -> {
            Usr me = c.me();
            JsonObject o = new JsonObject();
            for (Map.Entry<String, Double> e : s.intimacy.entrySet()) {
                String[] ids = e.getKey().split("#");
                String other = ids[0].equals(String.valueOf(me.userId)) ? ids[1] : ids[1].equals(String.valueOf(me.userId)) ? ids[0] : null;
                if (other != null) o.add(other, Store.obj("userIntimacy", e.getValue()));
            }
            return o;
        });
        srv.add("/FateMatch/matchList", c -> {
            Usr me = c.me();
            List<Long> ids = new ArrayList<>();
            for (Usr u : CommunityRoutes.others(s, me)) if (ids.size() < 6 && u.onlineStatus != 0) ids.add(u.userId);
            return UserRoutes.views(s, ids, me);
        });
        srv.add("/FateMatch/matchGirl", c -> {
            Usr me = c.me();
            int type = c.num("type", 1);
            for (Usr u : anchors(s, me)) {
                if (busy(s, u.userId) || (type == 1 ? u.isLive : u.isVoice) == 0) continue;
                return s.view(u, me);
            }
            return Store.obj("userId", 0, "resultMsg", "暂时没有空闲的主播");
        });
        srv.add("/v1/violate/check", c -> {
            c.me();
            if (c.files.get("file") == null || c.files.get("file").length == 0) throw new Fail(AppServer.ERROR, "文件为空");
            return Store.result(0, "");
        });
        srv.add("/Report/reportConfig", c -> {
            List<String> r = s.reportReasons.get(c.num("type", 1));
            if (r == null) throw new Fail(AppServer.ERROR, "举报类型不存在");
            return r;
        });

        // group chat (messages go through IM; the server keeps groups, members and notices)
        srv.add("/GroupChat/groupList", c -> {
            Usr me = c.me();
            JsonArray a = new JsonArray();
            for (JsonObject g : s.groups) {
                JsonObject o = g.deepCopy();
                o.addProperty("status", s.groupMembers.contains(g.get("groupId").getAsString() + "#" + me.userId) ? 1 : 0);
                a.add(o);
            }
            return a;
        });
        srv.add("/GroupChat/getNotice", c -> {
            c.me();
            JsonObject g = group(s, c.need("groupId"));
            return Store.obj("title", g.get("name").getAsString(), "content", "欢迎来到" + g.get("name").getAsString() + "，请友善交流。", "status", 1);
        });
        srv.add("/GroupChat/groupStatus", c -> {
            Usr me = c.me();
            String id = c.need("groupId");
            JsonObject g = group(s, id);
            int n = 0;
            for (String m : s.groupMembers) if (m.startsWith(id + "#") && !m.equals(id + "#" + me.userId)) n++;
            if (n >= g.get("maxMember").getAsInt()) return Store.result(1100, "房间已满");
            if (n >= g.get("freeMember").getAsInt() && me.vipType == 0) return Store.result(1101, "房间人数较多，VIP会员可直接进入");
            return Store.result(0, "");
        });
        srv.add("/GroupChat/userGroupStatus", c -> {
            c.me();
            group(s, c.need("groupId"));
            return Store.result(0, "");
        });
        srv.add("/GroupChat/modifyGroupMemberInfo", c -> {
            Usr me = c.me();
            String id = c.need("groupId");
            group(s, id);
            s.groupMembers.add(id + "#" + me.userId);
            return null;
        });
        srv.add("/GroupChat/getGroupList", c -> {
            Usr me = c.me();
            String id = c.need("groupId");
            group(s, id);
            int sex = c.num("type", 2) == 2 ? 2 : 1;
            List<JsonElement> rows = new ArrayList<>();
            for (Usr u : s.users.values()) {
                if (u.sex == sex && s.groupMembers.contains(id + "#" + u.userId)) rows.add(s.view(u, me));
            }
            return Store.page(rows, c.num("page", 1), 20);
        });
        srv.add("/GroupChat/checkWord", c -> {
            c.me();
            String text = c.str("content");
            for (String w : BAD_WORDS) text = text.replaceAll("(?i)" + w, "*".repeat(w.length()));
            return Store.obj("content", text);
        });

        // anchor pushes
        srv.add("/v1/girl/getPushData", c -> {
            Usr me = c.me();
            List<Long> ids = new ArrayList<>();
            for (Usr u : anchors(s, me)) if (ids.size() < 5) ids.add(u.userId);
            return Store.obj("girlList", UserRoutes.views(s, ids, me));
        });
        srv.add("/v1/girl/getAndPush", c -> {
            Usr me = c.me();
            List<Long> ids = new ArrayList<>();
            for (Usr u : anchors(s, me)) if (ids.size() < 3) ids.add(u.userId);
            return UserRoutes.views(s, ids, me);
        });
        srv.add("/v1/pushList/getPushUserList", c -> {
            Usr me = c.me();
            List<JsonElement> rows = new ArrayList<>();
            for (Usr u : anchors(s, me)) rows.add(CommunityRoutes.userRow(s, u, me));
            return Store.page(rows, c.num("page", 1), 20);
        });
        srv.add("/v1/girl/getGirlImagesList", c -> {
            Usr me = c.me();
            JsonArray imgs = new JsonArray();
            for (Usr u : anchors(s, me)) if (!u.headPic.isEmpty()) imgs.add(u.headPic);
            return Store.obj("images", imgs);
        });
    }

    static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void addPartner(LinkedHashSet<Long> ids, String pair, long me) {
        String[] p = pair.split("#");
        if (p[0].equals(String.valueOf(me))) ids.add(Long.parseLong(p[1]));
        else if (p[1].equals(String.valueOf(me))) ids.add(Long.parseLong(p[0]));
    }
}
