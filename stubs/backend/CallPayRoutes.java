/* Replacement for the app's own backend (not available here): the call endpoints of CallApi
 * (rooms, per-minute billing on the heartbeat, trial coupons), the pay endpoints of PayApi
 * (packages, orders that stay unpaid until AppServer.markOrderPaid, crediting on query), the
 * ledger and income endpoints, and the uploads of HttpUtil (stored here, served at /files/...). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import backend.AppServer.Call;
import backend.AppServer.Fail;
import backend.Store.Room;
import backend.Store.Usr;

/**
 * Registers upload, call, recharge and ledger endpoints on the AppServer's Store. A call is
 * created by checkUserCall only when the callee is reachable and the payer can afford it, answered
 * by call (state 1), billed by callcontinued heartbeats and ended by callend (state 2). bill
 * counts started minutes from start, so 125 seconds in means three; each unbilled one uses a video
 * coupon first, else Store.spend on the payer, the non-anchor side, with the price added to the
 * earner under a tag 4 row. Paid orders are credited once, by markOrderPaid or orderQuery.
 */
final class CallPayRoutes {

    private CallPayRoutes() {
    }

    /** The user the path's first argument names must be the token's user. */
    static Usr pathUser(Call c) {
        Usr me = c.me();
        if (c.pathArgs.isEmpty() || !c.pathArgs.get(0).equals(String.valueOf(me.userId))) {
            throw new Fail(AppServer.ERROR, "用户不匹配");
        }
        return me;
    }

    static Room room(Store s, Call c, Usr me) {
        int id = c.pathArgs.size() > 1 ? Integer.parseInt(c.pathArgs.get(1)) : c.num("roomId", 0);
        Room r = s.rooms.get(id);
        if (r == null || (r.callerId != me.userId && r.calleeId != me.userId)) throw new Fail(AppServer.ERROR, "通话不存在");
        return r;
    }

    /** Who pays for a call: the side that is not an anchor (the caller when neither or both are). */
    static Usr payer(Store s, Room r) {
        Usr caller = s.user(r.callerId), callee = s.user(r.calleeId);
        if (caller.girlStatus == 1 && callee.girlStatus != 1) return callee;
        return caller;
    }

    static Usr earner(Store s, Room r) {
        Usr p = payer(s, r);
        return s.user(p.userId == r.callerId ? r.calleeId : r.callerId);
    }

    static long price(Store s, Room r) {
        Usr e = earner(s, r);
        return r.type == 1 ? e.videoCharge : e.voiceCharge;
    }

    static boolean canAfford(Store s, Room r) {
        Usr p = payer(s, r);
        return p.userEnergy >= price(s, r) || (r.type == 1 && p.coupons > 0);
    }

    /** Bills every started minute not billed yet; false when the payer cannot pay the next one. */
    static boolean bill(Store s, Room r, long now) {
        long minutes = (now - r.start) / 60 + 1;
        Usr p = payer(s, r), e = earner(s, r);
        long price = price(s, r);
        while (r.billedMinutes < minutes) {
            if (r.type == 1 && p.coupons > 0) {
                p.coupons--;
            } else if (s.spend(p, price, "与" + e.nick + (r.type == 1 ? "视频通话" : "语音通话"))) {
                e.userEnergy += price;
                Store.Ledger l = s.book(e.userId, 4, price, "与" + p.nick + (r.type == 1 ? "视频通话" : "语音通话"));
                l.otherId = p.userId;
            } else {
                return false;
            }
            r.billedMinutes++;
            s.addIntimacy(p.userId, e.userId, 1);
        }
        return true;
    }

    static JsonObject callAnswer(Room r, int code, String msg, Usr me) {
        return Store.obj("callId", String.valueOf(r == null ? 0 : r.roomId), "callCode", code, "msg", msg, "userEnergy", me.userEnergy,
                "userId", r == null ? me.userId : r.callerId, "toUserId", r == null ? 0 : r.calleeId, "callStart", r == null ? 0 : r.start,
                "roomId", r == null ? 0 : r.roomId);
    }

    static JsonObject pkg(Store s, long moneyId) {
        for (JsonObject p : s.packages) if (p.get("moneyId").getAsLong() == moneyId) return p;
        throw new Fail(AppServer.ERROR, "套餐不存在");
    }

    static Store.Order order(Store s, Usr me, Call c) {
        pkg(s, c.lng("moneyId", 0));
        Store.Order o = new Store.Order();
        o.outTradeNo = "T" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (s.nextOrder++);
        o.userId = me.userId;
        o.moneyId = c.lng("moneyId", 0);
        s.orders.put(o.outTradeNo, o);
        return o;
    }

    /** Credits a paid order once (energy + bonus, VIP days, ledger tag 2): the payment callback does it. */
    static void credit(Store s, Store.Order o) {
        if (!o.paid || o.credited) return;
        o.credited = true;
        Usr me = s.needUser(o.userId);
        JsonObject p = pkg(s, o.moneyId);
        String give = p.get("giveEnergy").getAsString(), days = p.get("vipDay").getAsString();
        long energy = Long.parseLong(p.get("energy").getAsString()) + (give.isEmpty() ? 0 : Long.parseLong(give));
        s.gain(me, energy, 2, "充值" + p.get("title").getAsString());
        int vip = days.isEmpty() ? 0 : Integer.parseInt(days);
        if (vip > 0) {
            me.vipType = Math.max(me.vipType, 1);
            me.vipExpireTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date((Store.now() + vip * 86400L) * 1000));
        }
    }

    /**
     * A ledger row as PaymentEntity reads it: the bare amount, and the type that gives its sign
     * (2 an income, shown "+"; 0 a gift given (its row carries the gift's picture) and 1 any other
     * spending, shown "-").
     */
    static JsonObject payment(Store.Ledger l) {
        int type = l.tag != 3 ? 2 : l.img != null ? 0 : 1;
        return Store.obj("type", type, "energy", String.valueOf(l.energy), "title", l.title,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(l.time * 1000)));
    }

    static long monthStart(int back) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.MONTH, -back);
        return cal.getTimeInMillis() / 1000;
    }

    static long income(Store s, Usr me, long from, long to) {
        long n = 0;
        for (Store.Ledger l : s.ledger) if (l.userId == me.userId && (l.tag == 4 || l.tag == 5) && l.time >= from && l.time < to) n += l.energy;
        return n;
    }

    static JsonObject month(String title, long energy) {
        return Store.obj("title", title, "energy", String.valueOf(energy), "energyDesc", "energy", "tanbi", "0", "tanbiDesc", "coins");
    }

    static JsonArray upload(Store s, Call c, String part, boolean image) {
        byte[] data = c.files.get(part);
        if (data == null || data.length == 0) throw new Fail(AppServer.ERROR, "文件为空");
        String id = s.storeUpload(data, c.fileNames.get(part));
        String url = c.base() + "files/" + id;
        JsonArray a = new JsonArray();
        if (image) {
            int w = 0, h = 0;
            try {
                java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(data));
                if (img != null) {
                    w = img.getWidth();
                    h = img.getHeight();
                }
            } catch (Throwable ignored) {
                // not a readable image: size unknown
            }
            a.add(Store.obj("picId", s.nextPicId++, "picUrl", url, "width", w, "height", h));
        } else {
            a.add(Store.obj("fileUrl", url));
        }
        return a;
    }

    static void register(AppServer srv) {
        Store s = srv.store;

        srv.add("/upload/upload", c -> {
            c.me();
            return upload(s, c, "image", true);
        });
        srv.add("/upload/uploadFile", c -> {
            c.me();
            return upload(s, c, "file", false);
        });

        // trial coupons and the fake call
        srv.add("/v1/getUserExperienceCoupon", c -> {
            Usr me = c.me();
            Usr u = s.needUser(c.lng("userId", me.userId));
            JsonObject o = Store.result(1, "");
            o.addProperty("videoExperienceCouponCount", u.coupons);
            o.addProperty("defaultCharge", u.videoCharge);
            o.addProperty("type", 1);
            return o;
        });
        srv.add("/v1/award/registerAward", c -> {
            Usr me = c.me();
            if (me.couponAwarded) return Store.result(0, "已经领取过了");
            me.couponAwarded = true;
            me.coupons += s.registerCoupons;
            JsonObject o = Store.result(1, "获得" + s.registerCoupons + "分钟免费视频通话");
            o.addProperty("videoExperienceCouponCount", me.coupons);
            o.addProperty("type", 1);
            return o;
        });
        srv.add("/v1/imcall/user-call", c -> {
            Usr me = c.me();
            for (Usr u : MessageRoutes.anchors(s, me)) {
                if (me.sex == 2 || MessageRoutes.busy(s, u.userId)) continue;
                JsonObject o = s.view(u, me);
                o.addProperty("resultCode", 1);
                return o;
            }
            return Store.result(0, "");
        });

        // calls: /v2/imcall/<action>/<me>/<roomId>
        srv.add("/v2/imcall/checkUserCall", c -> {
            Usr me = pathUser(c);
            int type = c.num("type", 1);
            Usr to = s.needUser(c.lng("toUserId", 0));
            if (to.userId == me.userId) throw new Fail(AppServer.ERROR, "不能呼叫自己");
            if (s.blackOf(to.userId).contains(me.userId)) return callAnswer(null, 3, "对方不接受你的通话", me);
            if ((type == 1 ? to.isLive : to.isVoice) == 0) return callAnswer(null, 2, "对方已关闭" + (type == 1 ? "视频通话" : "语音通话"), me);
            if (to.onlineStatus == 0) return callAnswer(null, 2, "对方不在线", me);
            if (MessageRoutes.busy(s, to.userId)) return callAnswer(null, 5, "对方正忙", me);
            Room r = new Room();
            r.roomId = s.nextRoomId++;
            r.callerId = me.userId;
            r.calleeId = to.userId;
            r.type = type == 2 ? 2 : 1;
            r.created = Store.now();
            if (!canAfford(s, r)) return callAnswer(null, 4, "能量不足", me);
            s.rooms.put(r.roomId, r);
            return callAnswer(r, 1, "呼叫中", me);
        });
        srv.add("/v2/imcall/call", c -> {
            Usr me = pathUser(c);
            Room r = room(s, c, me);
            if (r.state == 2) return callAnswer(r, 3, "通话已结束", me);
            if (r.state == 1) return callAnswer(r, 2, "通话中", me);
            if (!canAfford(s, r)) {
                r.state = 2;
                r.failMsg = "主叫方能量不足";
                return callAnswer(r, 4, r.failMsg, me);
            }
            r.state = 1;
            r.start = Store.now();
            r.lastBeat = r.start;
            bill(s, r, r.start);
            return callAnswer(r, 1, "已接通", me);
        });
        srv.add("/v2/imcall/callcontinued", c -> {
            Usr me = pathUser(c);
            Room r = room(s, c, me);
            if (r.state != 1) return callAnswer(r, 0, "通话已结束", me);
            long now = Store.now();
            r.lastBeat = now;
            if (!bill(s, r, now)) {
                r.state = 2;
                return callAnswer(r, 0, "能量不足，通话结束", me);
            }
            return callAnswer(r, 1, "", me);
        });
        srv.add("/v2/imcall/callend", c -> {
            Usr me = pathUser(c);
            Room r = room(s, c, me);
            if (r.state == 1) {
                long end = Math.min(Store.now(), Math.max(r.start, c.lng("endTime", Store.now())));
                bill(s, r, end);
            } else if (r.state == 0 && r.failMsg == null) {
                r.failMsg = me.userId == r.callerId ? "对方已取消通话" : "对方已拒绝通话";
            }
            r.state = 2;
            return callAnswer(r, 1, "通话已结束", me);
        });
        srv.add("/v2/imcall/getcallmsg", c -> {
            Usr me = pathUser(c);
            Room r = room(s, c, me);
            return r.failMsg != null ? Store.result(1, r.failMsg) : Store.result(0, "");
        });

        // recharge
        srv.add("/user/amountList", c -> {
            Usr me = c.me();
            boolean first = true;
            for (Store.Order o : s.orders.values()) if (o.userId == me.userId && o.credited) first = false;
            JsonArray a = new JsonArray();
            for (JsonObject p : s.packages) {
                JsonObject o = p.deepCopy();
                o.addProperty("isFirstRecharge", first ? 1 : 0);
                a.add(o);
            }
            return a;
        });
        srv.add("/v1/pay/account-list-4", c -> {
            c.me();
            return s.packages.subList(0, 2);
        });
        srv.add("/pay/alipayApp", c -> {
            Usr me = c.me();
            Store.Order o = order(s, me, c);
            return Store.obj("outTradeNo", o.outTradeNo, "result", "out_trade_no=" + o.outTradeNo + "&total_amount=" + pkg(s, o.moneyId).get("money").getAsString(),
                    "payType", "alipay");
        });
        srv.add("/pay/wxH5Pay", c -> {
            Usr me = c.me();
            Store.Order o = order(s, me, c);
            return Store.obj("outTradeNo", o.outTradeNo, "mwebUrl", c.base() + "pay/h5?outTradeNo=" + o.outTradeNo,
                    "returnUrl", c.base() + "pay/return?outTradeNo=" + o.outTradeNo, "payType", "wx");
        });
        srv.add("/pay/orderQuery", c -> {
            Usr me = c.me();
            Store.Order o = s.orders.get(c.need("outTradeNo"));
            if (o == null || o.userId != me.userId) throw new Fail(AppServer.ERROR, "订单不存在");
            if (!o.paid) return Store.result(0, "订单未支付");
            credit(s, o);
            return Store.result(1014, "支付成功");
        });

        // ledger and income
        srv.add("/ConsumerDetails/detailsList", c -> {
            Usr me = c.me();
            int tag = c.num("tag", 0);
            List<JsonElement> rows = new ArrayList<>();
            for (int i = s.ledger.size() - 1; i >= 0; i--) {
                Store.Ledger l = s.ledger.get(i);
                if (l.userId == me.userId && l.tag <= 3 && (tag == 0 || l.tag == tag)) rows.add(payment(l));
            }
            return Store.page(rows, c.num("page", 1), 20);
        });
        srv.add("/ConsumerDetails/profitList", c -> {
            Usr me = c.me();
            int tag = c.num("tag", 0);
            List<JsonElement> rows = new ArrayList<>();
            for (int i = s.ledger.size() - 1; i >= 0; i--) {
                Store.Ledger l = s.ledger.get(i);
                // the app's tabs: 0 all, 4 daily income (calls and gifts), 5 exchanges (none here)
                if (l.userId == me.userId && (l.tag == 4 || l.tag == 5) && (tag == 0 || tag == 4)) rows.add(payment(l));
            }
            return Store.page(rows, c.num("page", 1), 20);
        });
        srv.add("/ConsumerDetails/profitImList", c -> {
            Usr me = c.me();
            JsonArray a = new JsonArray();
            for (int i = s.ledger.size() - 1; i >= 0; i--) {
                Store.Ledger l = s.ledger.get(i);
                if (l.userId == me.userId && l.tag == 4) a.add(payment(l));
            }
            return a;
        });
        srv.add("/ConsumerDetails/profitGiftList", c -> {
            Usr me = c.me();
            List<JsonElement> rows = new ArrayList<>();
            for (int i = s.ledger.size() - 1; i >= 0; i--) {
                Store.Ledger l = s.ledger.get(i);
                if (l.userId != me.userId || l.tag != 5) continue;
                Usr from = s.user(l.otherId);
                JsonObject o = payment(l);
                o.addProperty("nick", from == null ? "" : from.nick);
                o.addProperty("img", l.img);
                rows.add(o);
            }
            return Store.page(rows, c.num("page", 1), 20);
        });
        srv.add("/ConsumerDetails/countProfit", c -> {
            Usr me = c.me();
            long now = Store.now() + 1;
            JsonArray weeks = new JsonArray();
            for (int w = 0; w < 4; w++) {
                long to = now - w * 7 * 86400L, from = to - 7 * 86400L;
                JsonArray items = new JsonArray();
                long calls = 0, gifts = 0;
                for (Store.Ledger l : s.ledger) {
                    if (l.userId != me.userId || l.time < from || l.time >= to) continue;
                    if (l.tag == 4) calls += l.energy;
                    if (l.tag == 5) gifts += l.energy;
                }
                items.add(Store.obj("title", "通话", "energy", calls));
                items.add(Store.obj("title", "礼物", "energy", gifts));
                items.add(Store.obj("title", "直播间", "energy", 0)); // the app shows three; there are no live rooms here
                weeks.add(Store.obj("title", w == 0 ? "本周" : w + "周前", "list", items));
            }
            return Store.obj("currentMonth", month("本月", income(s, me, monthStart(0), now)),
                    "lastMonth", month("上月", income(s, me, monthStart(1), monthStart(0))),
                    "balanceEnergy", month("余额", me.userEnergy), "weekList", weeks);
        });
        srv.add("/ConsumerDetails/countMonthProfit", c -> {
            Usr me = c.me();
            long n = income(s, me, monthStart(0), Store.now() + 1);
            return Store.obj("currentEnergyMonth", Store.obj("desc", "本月收益", "energy", n),
                    "currentTanbiMonth", Store.obj("desc", "本月探币", "energy", me.userTanbi));
        });
    }
}
