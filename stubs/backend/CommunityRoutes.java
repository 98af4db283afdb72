/* Replacement for the app's own backend (not available here): the community endpoints of
 * CommunityApi and the gift endpoints (topics, likes, comments, greets, notices, reports, user
 * lists by tag, banners, ranks, headlines, gifts), computed from Store. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMLocalServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.AppServer.Call;
import backend.AppServer.Fail;
import backend.AppServer.Reply;
import backend.Store.Comment;
import backend.Store.Topic;
import backend.Store.Usr;

final class CommunityRoutes {

    private CommunityRoutes() {
    }

    static JsonObject topicView(Store s, Topic t, Usr viewer) {
        Date d = new Date(t.created * 1000);
        JsonObject o = Store.obj("dynamicId", t.dynamicId, "userId", t.userId, "type", t.type, "content", t.content,
                "timeFormat", Store.timeFormat(t.created), "date1", new SimpleDateFormat("dd").format(d),
                "date2", new SimpleDateFormat("MM").format(d), "year", Integer.parseInt(new SimpleDateFormat("yyyy").format(d)),
                "zanNum", t.likers.size(), "giftCount", t.gifts.size(), "commentCount", commentCount(s, t.dynamicId),
                "isSelfZan", viewer != null && t.likers.containsKey(viewer.userId) ? 1 : 0,
                "isGreet", viewer != null && t.greeters.contains(viewer.userId) ? 1 : 0);
        o.add("photoList", AppServer.GSON.toJsonTree(t.photoList));
        if (t.type == 2) {
            o.add("video", Store.obj("url", t.videoUrl, "coverUrl", t.videoCoverUrl, "width", 720, "height", 1280));
            o.addProperty("coverUrl", t.videoCoverUrl);
        } else if (!t.photoList.isEmpty()) {
            o.addProperty("coverUrl", t.photoList.get(0).picUrl);
        }
        Usr author = s.user(t.userId);
        if (author != null) o.add("userInfo", s.view(author, viewer));
        return o;
    }

    static int commentCount(Store s, long dynamicId) {
        int n = 0;
        for (Comment c : s.comments) if (c.dynamicId == dynamicId) n++;
        return n;
    }

    static Topic topic(Store s, long id) {
        for (Topic t : s.topics) if (t.dynamicId == id) return t;
        throw new Fail(AppServer.ERROR, "动态不存在");
    }

    static Comment comment(Store s, int id) {
        for (Comment c : s.comments) if (c.commentId == id) return c;
        throw new Fail(AppServer.ERROR, "评论不存在");
    }

    static JsonObject commentView(Store s, Comment c, Usr viewer, boolean withChild) {
        JsonObject o = Store.obj("commentId", c.commentId, "content", c.content, "timeFormat", Store.timeFormat(c.created),
                "zanNum", c.likers.size(), "isSelfZan", viewer != null && c.likers.contains(viewer.userId) ? 1 : 0);
        Usr u = s.user(c.userId);
        if (u != null) o.add("userInfo", s.view(u, viewer));
        Usr to = c.toUserId == 0 ? null : s.user(c.toUserId);
        if (to != null) o.add("toUserInfo", s.view(to, viewer));
        if (withChild) {
            List<Comment> kids = children(s, c.commentId);
            o.addProperty("childCommentCount", kids.size());
            JsonArray next = new JsonArray();
            if (!kids.isEmpty()) next.add(commentView(s, kids.get(0), viewer, false));
            o.add("nextList", next);
        }
        return o;
    }

    static List<Comment> children(Store s, int parentId) {
        List<Comment> l = new ArrayList<>();
        for (Comment c : s.comments) if (c.parentId == parentId) l.add(c);
        return l;
    }

    /** event as the notice row reads it: 1 comment and 3 gift (text shown), 2 like (icon only). */
    static void notice(Store s, long to, long from, long dynamicId, int event, String content) {
        if (to == from) return;
        Store.Notice n = new Store.Notice();
        n.toUserId = to;
        n.fromUserId = from;
        n.dynamicId = dynamicId;
        n.eventType = event;
        n.content = content;
        n.created = Store.now();
        s.notices.add(n);
        // to the owner alone: system message type 10002 lights the Find tab's 互动通知 dot
        systemNotice(String.valueOf(to), 10002, Store.obj("dynamicId", dynamicId, "eventType", event));
    }

    /** Topics newest first, without those of users the viewer blocked. */
    static List<JsonElement> topicList(Store s, Usr me, java.util.function.Predicate<Topic> keep) {
        List<JsonElement> l = new ArrayList<>();
        List<Topic> sorted = new ArrayList<>(s.topics);
        sorted.sort(Comparator.comparingLong((Topic t) -> t.created).thenComparingLong(t -> t.dynamicId).reversed());
        for (Topic t : sorted) {
            if (me != null && s.blackOf(me.userId).contains(t.userId)) continue;
            if (keep.test(t)) l.add(topicView(s, t, me));
        }
        return l;
    }

    /** Other initialised users for a viewer: the other sex first when the viewer has one. */
    static List<Usr> others(Store s, Usr me) {
        List<Usr> l = new ArrayList<>();
        for (Usr u : s.users.values()) {
            if (u.userId == me.userId || u.isInit != 1 || s.blackOf(me.userId).contains(u.userId)) continue;
            if (me.sex != 0 && u.sex == me.sex) continue;
            l.add(u);
        }
        return l;
    }

    static JsonObject userRow(Store s, Usr u, Usr me) {
        return Store.obj("type", 1, "isConnect", 0, "timeFormat", Store.timeFormat(u.lastActive == 0 ? u.created : u.lastActive), "userInfo", s.view(u, me));
    }

    /** Sum of one user's ledger rows with the given tags since a time. */
    static long sum(Store s, long userId, long since, int... tags) {
        long n = 0;
        for (Store.Ledger l : s.ledger) {
            if (l.userId != userId || l.time < since) continue;
            for (int t : tags) if (l.tag == t) n += l.energy;
        }
        return n;
    }

    static void register(AppServer srv) {
        Store s = srv.store;

        srv.add("/Dynamic/community", c -> {
            Usr me = c.me();
            return Store.page(topicList(s, me, t -> true), c.num("page", 1), 10);
        });
        srv.add("/Dynamic/recommendList", c -> {
            Usr me = c.me();
            List<JsonElement> l = topicList(s, me, t -> true);
            l.sort(Comparator.comparingInt((JsonElement e) -> e.getAsJsonObject().get("zanNum").getAsInt()).reversed());
            return Store.page(l, c.num("page", 1), 10);
        });
        srv.add("/Dynamic/followDynamicList", c -> {
            Usr me = c.me();
            return Store.page(topicList(s, me, t -> s.follows(me.userId, t.userId)), c.num("page", 1), 10);
        });
        srv.add("/Dynamic/dynamicList", c -> {
            Usr me = c.me();
            long userId = c.lng("userId", me.userId);
            int handle = c.num("handleType", 0);
            long cur = c.lng("currentDynamicId", 0);
            List<JsonElement> all = topicList(s, me, t -> t.userId == userId);
            List<JsonElement> pick = new ArrayList<>();
            for (JsonElement e : all) {
                long id = e.getAsJsonObject().get("dynamicId").getAsLong();
                if (handle == 0 || (handle == 1 && id > cur) || (handle == 2 && id < cur)) pick.add(e);
            }
            JsonObject o = Store.page(pick, 1, 10);
            o.addProperty("handleType", handle);
            o.addProperty("count", all.size());
            return o;
        });
        srv.add("/Dynamic/dynamicInfo", c -> topicView(s, topic(s, c.lng("dynamicId", 0)), c.me()));
        srv.add("/Dynamic/releaseDynamic", c -> {
            Usr me = c.me();
            int type = c.num("type", 1);
            Topic t = new Topic();
            t.type = type;
            t.content = c.str("content");
            if (type == 2) {
                t.videoUrl = c.need("videoUrl");
                t.videoCoverUrl = c.str("videoCoverUrl");
            } else {
                if (c.p.has("photoList") && c.p.get("photoList").isJsonArray()) {
                    for (JsonElement e : c.p.getAsJsonArray("photoList")) {
                        Store.Pic p = AppServer.GSON.fromJson(e, Store.Pic.class);
                        if (p.picId == 0) p.picId = s.nextPicId++;
                        t.photoList.add(p);
                    }
                }
                if (t.photoList.isEmpty() && t.content.trim().isEmpty()) throw new Fail(AppServer.ERROR, "内容不能为空");
            }
            t.dynamicId = s.nextTopicId++;
            t.userId = me.userId;
            t.created = Store.now();
            s.topics.add(0, t);
            return new Reply("发布成功", topicView(s, t, me));
        });
        srv.add("/Dynamic/delDynamic", c -> {
            Usr me = c.me();
            Topic t = topic(s, c.lng("dynamicId", 0));
            if (t.userId != me.userId) throw new Fail(AppServer.ERROR, "只能删除自己的动态");
            s.topics.remove(t);
            s.comments.removeIf(x -> x.dynamicId == t.dynamicId);
            s.notices.removeIf(x -> x.dynamicId == t.dynamicId);
            return new Reply("删除成功", null);
        });
        srv.add("/Dynamic/zan", c -> {
            Usr me = c.me();
            Topic t = topic(s, c.lng("dynamicId", 0));
            boolean liked = t.likers.remove(me.userId) == null;
            if (liked) {
                t.likers.put(me.userId, Store.now());
                notice(s, t.userId, me.userId, t.dynamicId, 2, "赞了你的动态");
            }
            return Store.obj("isSelfZan", liked ? 1 : 0, "zanNum", t.likers.size());
        });
        srv.add("/Dynamic/dynamicZanList", c -> {
            Usr me = c.me();
            Topic t = topic(s, c.lng("dynamicId", 0));
            List<JsonElement> l = new ArrayList<>();
            List<Map.Entry<Long, Long>> likes = new ArrayList<>(t.likers.entrySet());
            for (int i = likes.size() - 1; i >= 0; i--) {
                Usr u = s.user(likes.get(i).getKey());
                if (u != null) l.add(Store.obj("type", 1, "userInfo", s.view(u, me), "timeFormat", Store.timeFormat(likes.get(i).getValue()), "content", "赞了这条动态"));
            }
            return Store.page(l, c.num("page", 1), 20);
        });
        srv.add("/Dynamic/dynamicGiftList", c -> {
            Usr me = c.me();
            Topic t = topic(s, c.lng("dynamicId", 0));
            List<JsonElement> l = new ArrayList<>();
            for (int i = t.gifts.size() - 1; i >= 0; i--) {
                long[] g = t.gifts.get(i);
                Usr u = s.user(g[0]);
                JsonObject gift = gift(s, g[1]);
                if (u != null) l.add(Store.obj("type", 2, "userInfo", s.view(u, me), "timeFormat", Store.timeFormat(g[3]),
                        "content", (gift == null ? "礼物" : gift.get("name").getAsString()) + " x" + g[2]));
            }
            return Store.page(l, c.num("page", 1), 20);
        });
        srv.add("/Dynamic/comment", c -> {
            Usr me = c.me();
            String content = c.need("content");
            Topic t = topic(s, c.lng("dynamicId", 0));
            int parentId = c.num("parentId", 0);
            int replyTo = c.num("commentId", 0);
            if (parentId != 0) comment(s, parentId);
            Comment cm = new Comment();
            cm.commentId = s.nextCommentId++;
            cm.dynamicId = t.dynamicId;
            cm.userId = me.userId;
            cm.parentId = parentId;
            cm.toUserId = replyTo != 0 ? comment(s, replyTo).userId : 0;
            cm.content = content;
            cm.created = Store.now();
            s.comments.add(cm);
            notice(s, t.userId, me.userId, t.dynamicId, 1, content);
            return new Reply("评论成功", commentView(s, cm, me, true));
        });
        srv.add("/Dynamic/commentList", c -> {
            Usr me = c.me();
            Topic t = topic(s, c.lng("dynamicId", 0));
            int parentId = c.num("parentId", 0);
            List<JsonElement> l = new ArrayList<>();
            if (parentId == 0) {
                for (int i = s.comments.size() - 1; i >= 0; i--) {
                    Comment cm = s.comments.get(i);
                    if (cm.dynamicId == t.dynamicId && cm.parentId == 0) l.add(commentView(s, cm, me, true));
                }
            } else {
                for (Comment cm : children(s, parentId)) l.add(commentView(s, cm, me, false));
            }
            JsonObject page = Store.page(l, c.num("page", 1), 20);
            // the app keeps this as the topic's comment total (replies add to it, deletes take a
            // comment and its replies off), so count every comment of the topic
            if (parentId == 0) page.addProperty("count", commentCount(s, t.dynamicId));
            return page;
        });
        srv.add("/Dynamic/commentZan", c -> {
            Usr me = c.me();
            Comment cm = comment(s, c.num("commentId", 0));
            boolean liked = !cm.likers.remove(me.userId);
            if (liked) cm.likers.add(me.userId);
            return Store.obj("isSelfZan", liked ? 1 : 0, "zanNum", cm.likers.size());
        });
        srv.add("/Dynamic/delComment", c -> {
            Usr me = c.me();
            Comment cm = comment(s, c.num("commentId", 0));
            Topic t = topic(s, cm.dynamicId);
            if (cm.userId != me.userId && t.userId != me.userId) throw new Fail(AppServer.ERROR, "无权删除该评论");
            s.comments.removeIf(x -> x.commentId == cm.commentId || x.parentId == cm.commentId);
            return new Reply("删除成功", null);
        });
        srv.add("/Dynamic/clickDynamicGreet", c -> {
            Usr me = c.me();
            Topic t = topic(s, c.lng("dynamicId", 0));
            if (t.userId == me.userId) return Store.result(-1, "这是你自己的动态");
            if (!t.greeters.add(me.userId)) return Store.result(-1, "你已经打过招呼了");
            s.greeted.add(me.userId + "#" + t.userId + "#" + Store.day(Store.now()));
            return Store.result(1132, "打招呼成功");
        });
        srv.add("/Dynamic/dynamicNewsList", c -> {
            Usr me = c.me();
            List<JsonElement> l = new ArrayList<>();
            for (int i = s.notices.size() - 1; i >= 0; i--) {
                Store.Notice n = s.notices.get(i);
                if (n.toUserId != me.userId) continue;
                Usr from = s.user(n.fromUserId);
                JsonObject o = Store.obj("timeFormat", Store.timeFormat(n.created), "content", n.content, "isRead", n.isRead, "eventType", n.eventType);
                if (from != null) o.add("userInfo", s.view(from, me));
                for (Topic t : s.topics) if (t.dynamicId == n.dynamicId) o.add("data", topicView(s, t, me));
                l.add(o);
                n.isRead = 1;
            }
            return Store.page(l, c.num("page", 1), 20);
        });
        for (String path : new String[]{"/Report/commentReport", "/Report/dynamicReport", "/Report/userReport", "/Report/userGroupReport", "/Report/oneKeyReport"}) {
            srv.add(path, c -> {
                Usr me = c.me();
                if (c.str("content").isEmpty() && c.str("img").isEmpty()) throw new Fail(AppServer.ERROR, "请选择举报原因");
                JsonObject r = c.p.deepCopy();
                r.addProperty("reporter", me.userId);
                r.addProperty("kind", path);
                s.reports.add(r);
                return new Reply("举报成功", Store.result(1, "举报成功"));
            });
        }

        // users by tag, banners, ranks, headlines
        srv.add("/v1/community/getTags", c -> s.findTags);
        srv.add("/v1/community/getUserList", c -> {
            Usr me = c.me();
            int label = c.num("labelId", 1);
            List<Usr> us = others(s, me);
            if (label == 2) {
                us.sort(Comparator.comparingInt((Usr u) -> u.homeProvince != null && u.homeProvince.equals(me.homeProvince) ? 0 : 1));
            } else if (label == 3) {
                us.sort(Comparator.comparingLong((Usr u) -> u.created).reversed());
            } else {
                us.sort(Comparator.comparingInt((Usr u) -> u.onlineStatus == 1 ? 0 : 1));
            }
            List<JsonElement> rows = new ArrayList<>();
            for (Usr u : us) rows.add(userRow(s, u, me));
            if (label == 1 && !s.banners.isEmpty()) {
                JsonArray b = new JsonArray();
                for (JsonObject o : s.banners) b.add(o);
                rows.add(Math.min(4, rows.size()), Store.obj("type", 2, "bannerList", b));
            }
            return Store.page(rows, c.num("page", 1), 20);
        });
        srv.add("/Discover/discoverList", c -> {
            Usr me = c.me();
            List<JsonElement> rows = new ArrayList<>();
            for (Usr u : others(s, me)) {
                JsonObject v = s.view(u, me);
                v.addProperty("type", 1);
                rows.add(v);
            }
            return Store.page(rows, c.num("page", 1), 20);
        });
        srv.add("/VideoDating/videoList", c -> {
            Usr me = c.me();
            List<JsonElement> rows = new ArrayList<>();
            for (Usr u : others(s, me)) if (u.girlStatus == 1) rows.add(Store.obj("type", 1, "userInfo", s.view(u, me)));
            return Store.page(rows, c.num("page", 1), 20);
        });
        srv.add("/PushNotice/pushNoticeList", c -> {
            Usr me = c.me();
            int type = c.num("type", 10003);
            List<Usr> us = others(s, me);
            if (type == 10004) {
                us.removeIf(u -> u.onlineStatus == 0);
                us.sort(Comparator.comparingLong((Usr u) -> u.lastActive).reversed());
            } else if (me.girlStatus != 1) {
                // recommendations: anchors for a user, the opposite-sex users for an anchor
                us.removeIf(u -> u.girlStatus != 1);
            }
            List<JsonElement> rows = new ArrayList<>();
            for (Usr u : us) rows.add(userRow(s, u, me));
            return Store.page(rows, c.num("page", 1), 20);
        });
        srv.add("/Banner/bannerList", c -> s.banners);
        srv.add("/Headlines/headlinesConfig", c -> Store.obj("stayTime", s.headlineStay, "energy", s.headlineEnergy));
        srv.add("/Headlines/topHeadlines", c -> {
            Usr me = c.me();
            String content = c.str("content").trim();
            if (content.isEmpty()) return Store.result(1121, "内容不能为空");
            if (content.length() > 50) return Store.result(1123, "内容太长了");
            if (!s.spend(me, s.headlineEnergy, "上头条")) return Store.result(1122, "能量不足");
            JsonObject headline = Store.obj("fromUserId", me.userId, "fromUserName", me.nick, "noticeText", content, "stayTime", s.headlineStay);
            s.headlines.add(headline);
            systemNotice(10001, headline);
            return Store.result(1120, "头条发送成功");
        });
        srv.add("/Statistics/vitalityList", c -> {
            Usr me = c.me();
            List<Usr> all = new ArrayList<>(s.users.values());
            JsonArray consume = new JsonArray(), income = new JsonArray();
            all.sort(Comparator.comparingLong((Usr u) -> sum(s, u.userId, 0, 3)).reversed());
            for (int i = 0; i < Math.min(3, all.size()); i++) consume.add(s.view(all.get(i), me));
            all.sort(Comparator.comparingLong((Usr u) -> sum(s, u.userId, 0, 4, 5)).reversed());
            for (int i = 0; i < Math.min(3, all.size()); i++) income.add(s.view(all.get(i), me));
            return Store.obj("consumeList", consume, "incomeList", income);
        });
        srv.add("/Statistics/topList", c -> {
            Usr me = c.me();
            int type = c.num("type", 1);
            int tag = c.num("tag", 1);
            long since = tag >= 4 ? 0 : Store.now() - (tag == 1 ? 86400L : tag == 2 ? 7 * 86400L : 30 * 86400L); // 4: all time
            int[] tags = type == 1 ? new int[]{4, 5} : new int[]{3};
            List<Usr> all = new ArrayList<>();
            for (Usr u : s.users.values()) if (u.isInit == 1 && (type == 1 ? u.sex == 2 : u.sex != 2)) all.add(u);
            Map<Long, Long> score = new HashMap<>();
            for (Usr u : all) score.put(u.userId, sum(s, u.userId, since, tags));
            all.sort(Comparator.comparingLong((Usr u) -> score.get(u.userId)).reversed());
            JsonArray top = new JsonArray(), rest = new JsonArray();
            JsonObject mine = null;
            for (int i = 0; i < all.size(); i++) {
                Usr u = all.get(i);
                JsonObject v = s.view(u, me);
                v.addProperty("energy", String.valueOf(score.get(u.userId)));
                v.addProperty("rankId", String.valueOf(i + 1));
                v.addProperty("preEnergy", String.valueOf(i == 0 ? 0 : score.get(all.get(i - 1).userId) - score.get(u.userId)));
                v.addProperty("isShow", 1);
                (i < 3 ? top : rest).add(v);
                if (u.userId == me.userId) mine = v;
            }
            if (mine == null) {
                mine = s.view(me, me);
                mine.addProperty("energy", String.valueOf(sum(s, me.userId, since, tags)));
                mine.addProperty("rankId", "-");
                mine.addProperty("rankStatus", 0);
                mine.addProperty("isShow", 0);
            }
            return Store.obj("topList", top, "list", rest, "userInfo", mine);
        });
        srv.add("/Statistics/intimacyTopList", c -> {
            c.me();
            List<Map.Entry<String, Double>> pairs = new ArrayList<>(s.intimacy.entrySet());
            pairs.sort(Map.Entry.<String, Double>comparingByValue().reversed());
            JsonArray top = new JsonArray(), rest = new JsonArray();
            int rank = 0;
            for (Map.Entry<String, Double> e : pairs) {
                String[] ids = e.getKey().split("#");
                Usr a = s.user(Long.parseLong(ids[0])), b = s.user(Long.parseLong(ids[1]));
                if (a == null || b == null || e.getValue() <= 0) continue;
                Usr girl = a.sex == 2 ? a : b, boy = girl == a ? b : a;
                rank++;
                JsonObject row = Store.obj("userInfo", s.view(boy, null), "girlInfo", s.view(girl, null), "rankId", rank, "userIntimacy", e.getValue());
                (rank <= 3 ? top : rest).add(row);
            }
            return Store.obj("topList", top, "list", rest);
        });

        // gifts
        srv.add("/Gift/giftList", c -> s.gifts);
        srv.add("/Gift/giftNumConfig", c -> s.giftCounts);
        srv.add("/Gift/giveGift", c -> {
            Usr me = c.me();
            Usr to = s.needUser(c.lng("toUserId", 0));
            if (to.userId == me.userId) throw new Fail(AppServer.ERROR, "不能给自己送礼物");
            JsonObject g = gift(s, c.lng("giftId", 0));
            if (g == null) throw new Fail(AppServer.ERROR, "礼物不存在");
            int num = Math.max(1, c.num("num", 1));
            long cost = g.get("energy").getAsLong() * num;
            String name = g.get("name").getAsString();
            JsonObject r = new JsonObject();
            if (cost == 0) {
                if (me.freeGifts != 1) {
                    r.addProperty("resultCode", 2);
                    r.addProperty("msg", "今日免费礼物已用完");
                    r.addProperty("userEnergy", me.userEnergy);
                    return r;
                }
                me.freeGifts = 2;
            } else if (!s.spend(me, cost, "送给" + to.nick + " " + name + " x" + num)) {
                r.addProperty("resultCode", 3);
                r.addProperty("msg", "能量不足");
                r.addProperty("userEnergy", me.userEnergy);
                r.addProperty("userTanbi", me.userTanbi);
                return r;
            }
            if (cost > 0) {
                s.ledger.get(s.ledger.size() - 1).img = g.get("img").getAsString(); // the giver's row: a gift given
                to.userEnergy += cost;
                Store.Ledger l = s.book(to.userId, 5, cost, "收到" + name + " x" + num);
                l.otherId = me.userId;
                l.img = g.get("img").getAsString();
            }
            s.addIntimacy(me.userId, to.userId, g.get("intimacy").getAsDouble() * num);
            if (g.get("isAnim").getAsInt() == 1) {
                systemNotice(10000, Store.obj("type", 1, "stayTime", 5, "fromUserId", me.userId, "fromUserName", me.nick,
                        "giftName", name, "giftCount", num, "toUserId", to.userId, "toUserName", to.nick));
            }
            if (c.num("type", 2) == 1) {
                Topic t = topic(s, c.lng("dynamicId", 0));
                t.gifts.add(new long[]{me.userId, g.get("id").getAsLong(), num, Store.now()});
                notice(s, t.userId, me.userId, t.dynamicId, 3, "送给你" + name + " x" + num);
            }
            r.addProperty("resultCode", 1);
            r.addProperty("msg", "赠送成功");
            r.addProperty("userEnergy", me.userEnergy);
            r.addProperty("userTanbi", me.userTanbi);
            r.addProperty("freeGifts", me.freeGifts);
            r.addProperty("giftRequestId", me.userId + "-" + System.nanoTime());
            return r;
        });
    }

    /** What the server pushes to the users through the IM REST API: a system message {type, data: JSON text}. */
    static void systemNotice(int type, JsonObject data) {
        String online = V2TIMLocalServer.get().getLoginUser();
        if (online != null) systemNotice(online, type, data);
    }

    /** The same message to one user. */
    static void systemNotice(String to, int type, JsonObject data) {
        V2TIMLocalServer.get().sendC2CCustom("10001", to, Store.obj("type", type, "data", data.toString()).toString());
    }

    static JsonObject gift(Store s, long id) {
        for (JsonObject g : s.gifts) if (g.get("id").getAsLong() == id) return g;
        return null;
    }
}
