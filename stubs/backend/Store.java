/* Replacement for the app's own backend (not available here): the server's in-memory state
 * (users, tokens, sms codes, relations, topics, comments, gifts, ledger, orders, call rooms,
 * uploads) and the static configuration it seeds at start (tags, gifts, banners, packages...).
 * Every answer of the *Routes classes is computed from this state; callers hold its lock. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {

    /** The sms code this server "sends"; it is still stored per (phone, type) and checked. */
    public static final String SMS_CODE = "1234";
    /** The sign key the app's BaseApi.generateSign appends (the code's own placeholder). */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /** A user, serialized with the app's User field names; transient fields stay on the server. */
    static final class Usr {
        long userId;
        String nick;
        int sex;
        long birthday;
        // texts a user has not set read "" (a table's default), not null
        String headPic = "";
        String introduce = "";
        String phone;
        int userStatus = 1;
        int isInit;
        long userEnergy;
        long userTanbi;
        long userSweetpea;
        int girlStatus;
        int girlRank;
        int userRank;
        int vipType;
        String vipExpireTime = "";
        int realNameStatus;
        int headStatus;
        int authenticationStatus;
        String homeProvince = "";
        String homeCity = "";
        String height = "";
        String income = "";
        String education = "";
        String weixin = "";
        String qq = "";
        String contactPhone = "";
        int videoCharge = 10;
        int voiceCharge = 5;
        int onlineStatus = 1;
        int freeGifts = 1;
        List<Pic> photoList = new ArrayList<>();
        List<QA> tipsList = new ArrayList<>();
        transient String password;
        transient String openId;
        transient String imUserSig;
        transient long created;
        transient int isLive = 1, isVoice = 1, isLocation = 1;
        transient String inviterPhone;
        transient String pushId;
        transient double lat, lng;
        transient long pendingHeadAward;
        transient Map<String, String> picks = new HashMap<>();
        transient Map<String, int[]> contactStatus = new HashMap<>();
        transient Attestation attestation;
        transient Attestation liveAttestation;
        transient long sayHiEnd, lastActive, accostDay;
        transient int coupons;
        transient int appStarts;
        transient boolean couponAwarded, keepRewardTaken;
        transient int redPagerStage;
        transient long redPagerStart;
        transient List<Long> signDays = new ArrayList<>();
        transient int videoChargeId = 1, voiceChargeId = 1;
    }

    static final class Pic {
        long picId;
        String picUrl;
        int width;
        int height;
    }

    static final class QA {
        int id;
        String label;
        int labelId;
        int questionId;
        String content;
    }

    static final class Attestation {
        int certificationStatus;
        String userName;
        String identityNum;
        String identityPicFront;
        String identityPicFan;
        String handIdentityPic;
    }

    static final class Topic {
        long dynamicId;
        long userId;
        int type;
        String content;
        long created;
        List<Pic> photoList = new ArrayList<>();
        String videoUrl, videoCoverUrl;
        final LinkedHashMap<Long, Long> likers = new LinkedHashMap<>(); // userId -> time
        final Set<Long> greeters = new HashSet<>();
        final List<long[]> gifts = new ArrayList<>(); // {fromUserId, giftId, num, time}
    }

    static final class Comment {
        int commentId;
        long dynamicId;
        long userId;
        int parentId;
        long toUserId;
        String content;
        long created;
        final Set<Long> likers = new HashSet<>();
    }

    static final class Notice {
        long toUserId;
        long fromUserId;
        long dynamicId;
        int eventType; // 1 comment, 2 like, 3 gift
        String content;
        long created;
        int isRead;
    }

    static final class Ledger {
        long userId;
        int tag; // 1 gained, 2 recharge, 3 spent, 4 call income, 5 gift income
        long energy;
        String title;
        long time;
        long otherId;
        String img;
    }

    static final class Order {
        String outTradeNo;
        long userId;
        long moneyId;
        boolean paid, credited;
    }

    static final class Room {
        int roomId;
        long callerId, calleeId;
        int type; // 1 video, 2 voice
        int state; // 0 ringing, 1 talking, 2 ended
        long created, start, lastBeat, billedMinutes;
        String failMsg;
    }

    long nextUserId = 100001;
    long nextTopicId = 1;
    int nextCommentId = 1;
    long nextPicId = 1;
    int nextRoomId = 1;
    int nextGreetId = 1;
    long nextOrder = 1;
    long nextFile = 1;

    final Map<Long, Usr> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Long, LinkedHashSet<Long>> following = new HashMap<>();
    final Map<Long, LinkedHashSet<Long>> blacklist = new HashMap<>();
    final Map<String, String> remarks = new HashMap<>();
    final List<long[]> visits = new ArrayList<>(); // {visitorId, visitedId, time}
    final Map<String, Double> intimacy = new HashMap<>();
    final Map<Long, List<JsonObject>> greetings = new HashMap<>();
    final Set<String> greeted = new HashSet<>();
    final Set<String> chatted = new HashSet<>();
    final List<Topic> topics = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Ledger> ledger = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Room> rooms = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    /** A release of the app on the update channel: type 1 update, 2 forced update, 0 none. */
    static final class Release {
        int type = 1;
        int versionCode = 53;
        String versionName = "1.5.21";
        String content = "当前版本";
        String apkId;
    }

    Release release = new Release();
    final List<JsonObject> reports = new ArrayList<>();
    final Set<String> knowRead = new HashSet<>();
    final Set<String> contactsBought = new HashSet<>();
    final Set<String> groupMembers = new HashSet<>();
    final List<JsonObject> headlines = new ArrayList<>();

    // static configuration (data, seeded once)
    final List<JsonObject> likeTags = new ArrayList<>();
    final Map<Integer, List<JsonObject>> userConfigs = new HashMap<>();
    final Map<Integer, List<JsonObject>> userDispose = new HashMap<>();
    final List<JsonObject> regions = new ArrayList<>();
    final List<JsonObject> findTags = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> gifts = new ArrayList<>();
    final List<JsonObject> giftCounts = new ArrayList<>();
    final List<JsonObject> packages = new ArrayList<>();
    final List<JsonObject> groups = new ArrayList<>();
    final List<String> systemGreetings = new ArrayList<>();
    final Map<Integer, List<String>> reportReasons = new HashMap<>();
    final long[][] chargeOptions = {{1, 10, 0}, {2, 20, 0}, {3, 30, 1}, {4, 50, 2}}; // chargeId, charge, level (girlRank needed; 0 = any)
    final String[] signEnergy = {"10", "10", "20", "20", "30", "30", "50"};
    final String[] intimacyStages = {"0", "10", "50", "200", "500"};
    /** /UserSettings/appAudit switches (0 = SMS and one-key login, ranking shown, group chat shown). */
    public int oneKeyLoginStatus, rankingListStatus, groupChatStatus;
    final int headlineEnergy = 50, headlineStay = 10, headAward = 20, registerCoupons = 2;

    /** This server's base URL: seeded pictures are served under it. */
    final String base;

    /** The one placeholder picture every seeded picture is served as (stubs/backend/placeholder.png). */
    static final byte[] PLACEHOLDER = placeholder();

    Store(String base) {
        this.base = base;
        seedConfig();
        seedUsers();
    }

    private static byte[] placeholder() {
        try (java.io.InputStream in = Store.class.getResourceAsStream("placeholder.png")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new IllegalStateException("stubs/backend/placeholder.png is not on the class path", e);
        }
    }

    /** The address of a seeded picture (stored under this name as the placeholder), served at /files/. */
    String pic(String name) {
        uploads.put(name, PLACEHOLDER);
        return base + "files/" + name;
    }

    // ---- helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** BaseApi.generateSign: keys sorted, "k=v&" joined, key appended, quotes removed, MD5, upper. */
    static String sign(Map<String, String> fields) {
        List<String> keys = new ArrayList<>(fields.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) sb.append(k).append('=').append(fields.get(k)).append('&');
        sb.append(SIGN_KEY);
        return md5(sb.toString().replace("\"", "")).toUpperCase();
    }

    static String timeFormat(long t) {
        long d = now() - t;
        if (d < 60) return "刚刚";
        if (d < 3600) return (d / 60) + "分钟前";
        if (d < 86400) return (d / 3600) + "小时前";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t * 1000));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(t * 1000));
    }

    static String pair(long a, long b) {
        return Math.min(a, b) + "#" + Math.max(a, b);
    }

    Usr user(long id) {
        return users.get(id);
    }

    Usr needUser(long id) {
        Usr u = users.get(id);
        if (u == null) throw new AppServer.Fail(AppServer.ERROR, "用户不存在");
        return u;
    }

    Usr byPhone(String phone) {
        for (Usr u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    Usr byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String issueToken(Usr u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.userId);
        return t;
    }

    Usr newUser(String phone) {
        Usr u = new Usr();
        u.userId = nextUserId++;
        u.phone = phone;
        u.nick = "用户" + u.userId;
        u.created = now();
        u.imUserSig = "sig" + md5("im" + u.userId + UUID.randomUUID());
        users.put(u.userId, u);
        return u;
    }

    /** Stores a code for (phone, type). */
    void sendCode(String phone, int type) {
        smsCodes.put(phone + "#" + type, SMS_CODE);
    }

    /** Checks and uses the code sent for (phone, type). */
    void useCode(String phone, int type, String code) {
        String key = phone + "#" + type;
        String sent = smsCodes.get(key);
        if (sent == null) throw new AppServer.Fail(AppServer.ERROR, "请先获取验证码");
        if (!sent.equals(code)) throw new AppServer.Fail(AppServer.ERROR, "验证码错误");
        smsCodes.remove(key);
    }

    Set<Long> followingOf(long id) {
        return following.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    List<Long> fansOf(long id) {
        List<Long> fans = new ArrayList<>();
        for (Map.Entry<Long, LinkedHashSet<Long>> e : following.entrySet()) if (e.getValue().contains(id)) fans.add(e.getKey());
        return fans;
    }

    boolean follows(long a, long b) {
        return followingOf(a).contains(b);
    }

    Set<Long> blackOf(long id) {
        return blacklist.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    double intimacyOf(long a, long b) {
        return intimacy.getOrDefault(pair(a, b), 0d);
    }

    void addIntimacy(long a, long b, double v) {
        intimacy.put(pair(a, b), Math.round((intimacyOf(a, b) + v) * 10) / 10.0); // one decimal, as the app shows it
    }

    Ledger book(long userId, int tag, long energy, String title) {
        Ledger l = new Ledger();
        l.userId = userId;
        l.tag = tag;
        l.energy = energy;
        l.title = title;
        l.time = now();
        ledger.add(l);
        return l;
    }

    /** Takes energy from a user; false (nothing taken) when the balance is too low. */
    boolean spend(Usr u, long energy, String title) {
        if (u.userEnergy < energy) return false;
        u.userEnergy -= energy;
        book(u.userId, 3, energy, title);
        return true;
    }

    void gain(Usr u, long energy, int tag, String title) {
        u.userEnergy += energy;
        book(u.userId, tag, energy, title);
    }

    boolean markPaid(String outTradeNo) {
        Order o = orders.get(outTradeNo);
        if (o == null) return false;
        o.paid = true;
        return true;
    }

    String storeUpload(byte[] data, String name) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String id = (nextFile++) + "-" + md5(UUID.randomUUID().toString()).substring(0, 8) + ext;
        uploads.put(id, data);
        return id;
    }

    static int age(long birthday) {
        if (birthday == 0) return 0;
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(birthday * 1000);
        Calendar n = Calendar.getInstance();
        int a = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) a--;
        return Math.max(a, 0);
    }

    static String constellation(long birthday) {
        if (birthday == 0) return "";
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(birthday * 1000);
        int m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        String[] names = {"魔羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};
        int[] edge = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return d < edge[m - 1] ? names[m - 1] : names[m];
    }

    /** The picks (comma separated ids) a user made for a config key, as TagEntity rows. */
    JsonArray picked(Usr u, String key, List<JsonObject> options) {
        JsonArray a = new JsonArray();
        String v = u.picks.get(key);
        if (v == null || v.isEmpty() || options == null) return a;
        Set<String> ids = new HashSet<>(List.of(v.split(",")));
        for (JsonObject o : options) if (ids.contains(o.get("id").getAsString())) a.add(o.deepCopy());
        return a;
    }

    static final String[][] PICK_LISTS = {
            {"label", "labelList", "1"}, {"likeMotion", "motionList", "3"}, {"likeFood", "foodList", "4"},
            {"likeMusic", "musicList", "5"}, {"likeBook", "bookList", "6"}, {"likeTravel", "travelList", "7"},
            {"likeMovie", "movieList", "8"}, {"industry", "industryList", "9"}};

    /** The user as the app's User entity sees it, for a viewer (null = anonymous). */
    JsonObject view(Usr u, Usr viewer) {
        JsonObject o = AppServer.GSON.toJsonTree(u).getAsJsonObject();
        o.addProperty("age", age(u.birthday));
        o.addProperty("constellation", constellation(u.birthday));
        o.addProperty("region", (u.homeProvince == null ? "" : u.homeProvince) + (u.homeCity == null ? "" : u.homeCity));
        o.addProperty("userFollowNum", followingOf(u.userId).size());
        o.addProperty("userFansNum", fansOf(u.userId).size());
        o.addProperty("registerDay", (int) ((now() - u.created) / 86400) + 1);
        for (String[] l : PICK_LISTS) o.add(l[1], picked(u, l[0], userConfigs.get(Integer.parseInt(l[2]))));
        JsonArray tips = new JsonArray();
        for (QA q : u.tipsList) tips.add(AppServer.GSON.toJsonTree(q));
        o.add("tipsList", tips);
        if (viewer != null && viewer.userId != u.userId) {
            o.addProperty("isFollow", follows(viewer.userId, u.userId) ? 1 : 0);
            o.addProperty("isDefriend", blackOf(viewer.userId).contains(u.userId) ? 1 : 0);
            String nick = remarks.get(viewer.userId + "#" + u.userId);
            if (nick != null) o.addProperty("friendNick", nick);
            o.addProperty("userIntimacy", intimacyOf(viewer.userId, u.userId));
            o.remove("phone");
        }
        return o;
    }

    /** The user's own full record: the view plus visitors, token and IM signature. */
    JsonObject selfView(Usr u, String token) {
        JsonObject o = view(u, null);
        JsonArray vis = new JsonArray();
        List<Long> seen = visitorsOf(u.userId);
        for (int i = 0; i < Math.min(3, seen.size()); i++) vis.add(view(users.get(seen.get(i)), u));
        o.add("visitorList", vis);
        o.addProperty("visitorNum", seen.size());
        if (token != null) o.addProperty("token", token);
        o.addProperty("imUserSig", u.imUserSig);
        return o;
    }

    /** Distinct visitors, latest first. */
    List<Long> visitorsOf(long id) {
        LinkedHashSet<Long> out = new LinkedHashSet<>();
        for (int i = visits.size() - 1; i >= 0; i--) if (visits.get(i)[1] == id) out.add(visits.get(i)[0]);
        return new ArrayList<>(out);
    }

    /** A PageList {page, count, hasNext, list} of one page of rows (page 1 = first). */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        if (page < 1) page = 1;
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) list.add(all.get(i));
        o.addProperty("page", page);
        o.addProperty("count", all.size());
        o.addProperty("hasNext", from + size < all.size() ? 1 : 0);
        o.add("list", list);
        return o;
    }

    static JsonObject result(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMsg", msg);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    static JsonObject tag(int id, String label) {
        return obj("id", id, "label", label, "isCheck", 0);
    }

    // ---- seed data ----

    private void seedConfig() {
        String[] like = {"温柔", "活泼", "爱运动", "文艺", "宅家", "爱旅行", "吃货", "音乐控"};
        for (int i = 0; i < like.length; i++) likeTags.add(tag(i + 1, like[i]));
        String[][] cfg = {
                {"2", "你理想的周末是怎样的？", "你喜欢什么样的人？", "什么事会让你开心？"},
                {"3", "跑步", "游泳", "瑜伽", "篮球", "徒步"},
                {"4", "火锅", "面食", "烧烤", "甜点", "海鲜"},
                {"5", "流行", "摇滚", "民谣", "古典", "爵士"},
                {"6", "小说", "历史", "诗歌", "科普", "漫画"},
                {"7", "海边", "山川", "古镇", "出境游", "草原"},
                {"8", "喜剧", "爱情", "科幻", "纪录片", "动画"},
                {"9", "互联网", "金融", "教育", "医疗", "设计", "贸易"}};
        int id = 101;
        for (String[] row : cfg) {
            List<JsonObject> l = new ArrayList<>();
            for (int i = 1; i < row.length; i++) l.add(tag(id++, row[i]));
            userConfigs.put(Integer.parseInt(row[0]), l);
        }
        userConfigs.put(1, likeTags); // the "label" tags: one list for first setup and profile editing
        String[][] dispose = {
                {"1", "150-160cm", "160-170cm", "170-180cm", "180-190cm"},
                {"2", "高中", "大专", "本科", "硕士", "博士"},
                {"3", "5千以下", "5千-1万", "1万-2万", "2万以上"}};
        for (String[] row : dispose) {
            List<JsonObject> l = new ArrayList<>();
            for (int i = 1; i < row.length; i++) l.add(tag(id++, row[i]));
            userDispose.put(Integer.parseInt(row[0]), l);
        }
        String[][] area = {{"广东", "广州", "深圳", "佛山"}, {"浙江", "杭州", "宁波"}, {"四川", "成都", "绵阳"}};
        for (String[] row : area) {
            JsonObject prov = tag(id++, row[0]);
            JsonArray cities = new JsonArray();
            for (int i = 1; i < row.length; i++) cities.add(tag(id++, row[i]));
            prov.add("list", cities);
            regions.add(prov);
        }
        String[][] ft = {{"1", "1", "推荐"}, {"2", "2", "附近"}, {"3", "3", "新人"}};
        for (String[] r : ft) findTags.add(obj("type", r[0], "labelId", Integer.parseInt(r[1]), "tagName", r[2]));
        // what a tap opens (SchemeUtil.parse): an H5 page of this server, then two app pages by name
        String[] links = {base + "h5/vip", "tanliao://recharge", "tanliao://rankingList"};
        for (int i = 1; i <= 3; i++) banners.add(obj("img", pic("banner/" + i + ".png"), "type", i == 1 ? 2 : 1, "url", links[i - 1]));
        String[][] g = {{"1", "玫瑰", "0"}, {"2", "爱心", "10"}, {"3", "么么哒", "20"}, {"4", "钻戒", "99"}, {"5", "跑车", "520"}, {"6", "城堡", "1314"}};
        for (String[] r : g) {
            long e = Long.parseLong(r[2]);
            gifts.add(obj("id", Long.parseLong(r[0]), "name", r[1], "img", pic("gift/" + r[0] + ".png"), "energy", e,
                    "type", e == 0 ? 0 : 1, "isAnim", e >= 520 ? 1 : 0, "intimacy", e / 10.0, "charm", (int) e, "rich", (int) e, "tag", ""));
        }
        int[] counts = {1, 10, 66, 99, 188, 520};
        for (int i = 0; i < counts.length; i++) giftCounts.add(obj("id", i + 1, "num", counts[i], "name", "x" + counts[i]));
        // no bonus = "" (the app shows "赠送…能量" / "…天会员" for any non-blank value)
        Object[][] pk = {{1L, 6.0, "60", "", ""}, {2L, 30.0, "300", "30", ""}, {3L, 98.0, "980", "120", "7"}, {4L, 198.0, "1980", "300", "30"}};
        for (Object[] r : pk) {
            packages.add(obj("id", r[0], "moneyId", r[0], "money", r[1], "energy", r[2], "title", r[2] + "能量",
                    "giveEnergy", r[3], "vipDay", r[4], "isFirstRecharge", 0));
        }
        // members a group takes: all users up to freeMember, VIP users up to maxMember (the second is a small room)
        for (int i = 1; i <= 2; i++) groups.add(obj("name", "话题热聊" + i, "groupId", "group" + i, "status", 1, "coverPic", pic("group/" + i + ".png"),
                "freeMember", i == 1 ? 400 : 2, "maxMember", i == 1 ? 500 : 3));
        systemGreetings.add("你好，很高兴认识你！");
        systemGreetings.add("嗨，在忙什么呢？");
        systemGreetings.add("你的照片好好看，可以聊聊吗？");
        reportReasons.put(1, List.of("色情低俗", "广告推销", "诈骗", "其他"));
        reportReasons.put(2, List.of("资料虚假", "骚扰", "诈骗", "其他"));
        reportReasons.put(3, List.of("辱骂", "广告推销", "其他"));
        reportReasons.put(4, List.of("垃圾信息", "骚扰", "其他"));
    }

    private void seedUsers() {
        String[][] seed = {
                {"2", "Lily", "13800000001", "广东", "广州"},
                {"2", "Mia", "13800000002", "浙江", "杭州"},
                {"2", "Coco", "13800000003", "四川", "成都"},
                {"1", "Leo", "13800000011", "广东", "深圳"},
                {"1", "Max", "13800000012", "浙江", "宁波"},
                {"1", "Sam", "13800000013", "四川", "绵阳"}};
        long t = now();
        for (int i = 0; i < seed.length; i++) {
            Usr u = newUser(seed[i][2]);
            u.sex = Integer.parseInt(seed[i][0]);
            u.nick = seed[i][1];
            u.password = md5("123456");
            u.isInit = 1;
            u.birthday = t - (20L + i * 2) * 365 * 86400;
            u.homeProvince = seed[i][3];
            u.homeCity = seed[i][4];
            u.headPic = pic("avatar/" + u.userId + ".png");
            u.introduce = "你好，我是" + u.nick;
            u.girlStatus = u.sex == 2 ? 1 : 0;
            u.girlRank = u.sex == 2 ? 2 : 0;
            u.userEnergy = 1000;
            u.onlineStatus = i % 3 == 2 ? 0 : 1;
            u.picks.put("label", String.valueOf(i % likeTags.size() + 1));
            Topic topic = new Topic();
            topic.dynamicId = nextTopicId++;
            topic.userId = u.userId;
            topic.type = 1;
            topic.content = u.nick + "的第一条动态";
            topic.created = t - (seed.length - i) * 600L;
            Pic p = new Pic();
            p.picId = nextPicId++;
            p.picUrl = pic("topic/" + topic.dynamicId + ".png");
            p.width = 720;
            p.height = 960;
            topic.photoList.add(p);
            topics.add(0, topic);
        }
    }
}
