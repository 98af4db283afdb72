/* Replacement for the app's own backend (not available here): the account and profile endpoints
 * of UserApi (login, register, sms codes, token login, profile, album, tags, relations, settings,
 * verification, contact info, log-off, sign-in and activities), computed from Store. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.AppServer.Call;
import backend.AppServer.Fail;
import backend.AppServer.Reply;
import backend.Store.Usr;

final class UserRoutes {

    private UserRoutes() {
    }

    /** Checks the request's sign over the named fields (BaseApi.generateSign, same key). */
    static void checkSign(Call c, String... fields) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String f : fields) if (c.p.has(f)) m.put(f, c.str(f));
        if (!Store.sign(m).equals(c.str("sign"))) throw new Fail(AppServer.ERROR, "签名错误");
    }

    /** The login answer: the user with a new token; status 2/3 carry a resultMsg. */
    static JsonObject loginResult(Store s, Usr u) {
        JsonObject o = s.selfView(u, s.issueToken(u));
        if (u.userStatus == 2) {
            o.addProperty("resultMsg", "该账号已被冻结");
        } else if (u.userStatus == 3) {
            o.addProperty("resultMsg", "该账号正在注销中");
        }
        o.addProperty("resultCode", u.userStatus == 1 ? 1 : u.userStatus);
        return o;
    }

    static JsonArray views(Store s, Iterable<Long> ids, Usr viewer) {
        JsonArray a = new JsonArray();
        for (Long id : ids) {
            Usr u = s.user(id);
            if (u != null) a.add(s.view(u, viewer));
        }
        return a;
    }

    static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e);
        return l;
    }

    static JsonObject settings(Usr u) {
        return Store.obj("isVoice", u.isVoice, "isLive", u.isLive, "isLocation", u.isLocation);
    }

    static JsonObject contact(Usr u, String key, String value) {
        int[] st = u.contactStatus.get(key);
        return Store.obj("status", st == null ? 0 : st[0], "value", value == null ? "" : value);
    }

    static JsonObject attestation(Store.Attestation a) {
        return a == null ? Store.obj("certificationStatus", 0) : AppServer.GSON.toJsonTree(a).getAsJsonObject();
    }

    /** -1000 when the name or the 18-character id number is missing; 1001 (pending review) with ID photos, else 1000 (passed). */
    static JsonObject attest(Call c, Usr me, boolean live) {
        String name = c.str("userName").trim();
        String num = c.str("identityNum").trim();
        if (name.isEmpty() || !num.matches("\\d{17}[\\dXx]")) return Store.result(-1000, "姓名或身份证号有误");
        Store.Attestation a = new Store.Attestation();
        a.userName = name;
        a.identityNum = num;
        a.identityPicFront = c.str("identityPicFront");
        a.identityPicFan = c.str("identityPicFan");
        a.handIdentityPic = c.str("handIdentityPic");
        // ID photos wait for a person to review them (pending); name and number alone are checked at once
        boolean photos = !a.handIdentityPic.isEmpty() || !a.identityPicFan.isEmpty() || !a.identityPicFront.isEmpty();
        a.certificationStatus = photos ? 2 : 1;
        if (live) me.liveAttestation = a;
        else me.attestation = a;
        me.realNameStatus = a.certificationStatus;
        return photos ? Store.result(1001, "已提交，等待审核") : Store.result(1000, "认证通过");
    }

    /**
     * The gift animation pack: a zip with one SVGA 1.x file per animated gift, named by the gift id;
     * each is a placeholder movie (header only, 2 s at 20 fps, no art).
     */
    static byte[] giftPack(List<String> ids) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            for (String id : ids) {
                java.io.ByteArrayOutputStream svga = new java.io.ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream movie = new java.util.zip.ZipOutputStream(svga)) {
                    movie.putNextEntry(new java.util.zip.ZipEntry("movie.spec"));
                    movie.write(("{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":750,\"height\":750},\"fps\":20,\"frames\":40},\"images\":{},\"sprites\":[]}")
                            .getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    movie.closeEntry();
                }
                zip.putNextEntry(new java.util.zip.ZipEntry(id));
                zip.write(svga.toByteArray());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    static void register(AppServer srv) {
        Store s = srv.store;

        srv.add("/login/sendCode", c -> {
            String phone = c.need("phone");
            int type = c.num("type", 0);
            checkSign(c, "phone", "type");
            if (!phone.matches("1\\d{10}")) throw new Fail(AppServer.ERROR, "手机号格式不正确");
            if (type == 1 && s.byPhone(phone) != null) throw new Fail(AppServer.ERROR, "该手机号已注册");
            if ((type == 2 || type == 6) && s.byPhone(phone) == null) throw new Fail(AppServer.ERROR, "该手机号未注册");
            s.sendCode(phone, type);
            return new Reply("验证码已发送", null);
        });
        srv.add("/login/login", c -> {
            String phone = c.need("phone");
            Usr u = s.byPhone(phone);
            if (c.p.has("verifyCode")) {
                checkSign(c, "phone", "verifyCode", "timeStamp");
                s.useCode(phone, 3, c.need("verifyCode"));
                if (u == null) u = s.newUser(phone);
            } else {
                String pw = c.need("password");
                checkSign(c, "phone", "password", "timeStamp");
                if (u == null) throw new Fail(AppServer.ERROR, "该手机号未注册");
                if (!pw.equalsIgnoreCase(u.password)) throw new Fail(AppServer.ERROR, "密码错误");
            }
            return loginResult(s, u);
        });
        srv.add("/login/regist", c -> {
            String phone = c.need("phone");
            String pw = c.need("password");
            String code = c.need("verifyCode");
            checkSign(c, "phone", "password", "verifyCode", "timeStamp");
            if (s.byPhone(phone) != null) throw new Fail(AppServer.ERROR, "该手机号已注册");
            s.useCode(phone, 1, code);
            Usr u = s.newUser(phone);
            u.password = pw.toLowerCase();
            return loginResult(s, u);
        });
        srv.add("/login/resetPsd", c -> {
            String phone = c.need("phone");
            String pw = c.need("password");
            String code = c.need("verifyCode");
            checkSign(c, "phone", "password", "verifyCode");
            Usr u = s.byPhone(phone);
            if (u == null) throw new Fail(AppServer.ERROR, "该手机号未注册");
            s.useCode(phone, 2, code);
            u.password = pw.toLowerCase();
            return new Reply("密码已重置", null);
        });
        srv.add("/login/otherLogin", c -> {
            int type = c.num("type", 0);
            String code = c.need("code");
            Usr u = null;
            if (type == 5) {
                String phone = c.need("phone");
                s.useCode(phone, 3, code);
                u = s.byPhone(phone);
                if (u == null) u = s.newUser(phone);
            } else if (type == 2 || type == 4) {
                String openId = (type == 2 ? "wx:" : "onekey:") + code;
                for (Usr x : s.users.values()) if (openId.equals(x.openId)) u = x;
                if (u == null) {
                    u = s.newUser(null);
                    u.openId = openId;
                }
            } else {
                throw new Fail(AppServer.ERROR, "不支持的登录方式");
            }
            return loginResult(s, u);
        });
        srv.add("/login/tokenLogin", c -> {
            Usr u = c.meOrNull();
            if (u == null) throw new Fail(AppServer.TOKEN_ERROR, "登录已失效，请重新登录");
            JsonObject o = s.selfView(u, c.str("token"));
            if (u.userStatus != 1) o.addProperty("resultMsg", u.userStatus == 2 ? "该账号已被冻结" : "该账号正在注销中");
            return o;
        });
        srv.add("/login/createUserAccount", c -> {
            Usr me = c.me();
            int sex = c.num("sex", 0);
            if (sex != 1 && sex != 2) throw new Fail(AppServer.ERROR, "请选择性别");
            me.sex = sex;
            me.isInit = 1;
            return s.selfView(me, c.str("token"));
        });
        srv.add("/login/editUser", c -> {
            Usr me = c.me();
            if (c.has("headPic")) me.headPic = c.str("headPic");
            if (c.has("nick")) me.nick = c.str("nick");
            if (c.has("birthday")) me.birthday = c.lng("birthday", 0);
            if (c.has("sex")) me.sex = c.num("sex", me.sex);
            return s.selfView(me, c.str("token"));
        });
        srv.add("/login/labelList", c -> {
            Usr me = c.meOrNull();
            Set<String> picked = new HashSet<>(List.of(me == null ? new String[0] : String.valueOf(me.picks.getOrDefault("label", "")).split(",")));
            JsonArray a = new JsonArray();
            for (JsonObject t : s.likeTags) {
                JsonObject o = t.deepCopy();
                o.addProperty("isCheck", picked.contains(o.get("id").getAsString()) ? 1 : 0);
                a.add(o);
            }
            return a;
        });
        srv.add("/login/userLabel", c -> {
            c.me().picks.put("label", c.str("label"));
            return null;
        });
        srv.add("/login/recommendList", c -> {
            Usr me = c.me();
            List<Long> ids = new ArrayList<>();
            for (Usr u : s.users.values()) {
                if (u.userId == me.userId || u.isInit != 1 || s.follows(me.userId, u.userId)) continue;
                if (me.sex != 0 && u.sex == me.sex) continue;
                if (ids.size() < 9) ids.add(u.userId);
            }
            return views(s, ids, me);
        });
        // The app clears its session right after sending this, so the token may already be gone.
        srv.add("/login/quit", c -> {
            s.tokens.remove(c.str("token"));
            return null;
        });
        srv.add("/login/loginLog", c -> null);

        srv.add("/user/userinfo", c -> {
            Usr me = c.me();
            long id = c.lng("userId", me.userId);
            if (id == me.userId) return s.selfView(me, c.str("token"));
            Usr u = s.needUser(id);
            s.visits.add(new long[]{me.userId, u.userId, Store.now()});
            return s.view(u, me);
        });
        srv.add("/user/editUser", c -> {
            Usr me = c.me();
            int award = 0;
            if (c.has("headPic") && !c.str("headPic").equals(me.headPic)) {
                me.headPic = c.str("headPic");
                me.headStatus = 0;
                if (me.pendingHeadAward == 0) {
                    me.pendingHeadAward = 1;
                    s.gain(me, s.headAward, 1, "上传头像奖励");
                    award = 1;
                }
            }
            if (c.has("introduce")) me.introduce = c.str("introduce");
            for (String[] l : Store.PICK_LISTS) if (c.p.has(l[0])) me.picks.put(l[0], c.str(l[0]));
            if (c.p.has("photoList") && c.p.get("photoList").isJsonArray()) {
                JsonArray in = c.p.getAsJsonArray("photoList");
                List<Store.Pic> given = new ArrayList<>();
                for (JsonElement e : in) {
                    Store.Pic p = AppServer.GSON.fromJson(e, Store.Pic.class);
                    if (p.picId == 0) p.picId = s.nextPicId++;
                    given.add(p);
                }
                boolean whole = given.size() > 1 && given.size() >= me.photoList.size();
                if (whole) {
                    me.photoList = given;
                } else {
                    for (Store.Pic p : given) {
                        boolean replaced = false;
                        for (int i = 0; i < me.photoList.size(); i++) {
                            if (me.photoList.get(i).picId == p.picId) {
                                me.photoList.set(i, p);
                                replaced = true;
                            }
                        }
                        if (!replaced) me.photoList.add(p);
                    }
                }
            }
            JsonObject o = s.selfView(me, c.str("token"));
            if (award == 1) {
                o.addProperty("resultCode", 1501);
                o.addProperty("resultMsg", "头像修改成功，+" + s.headAward + "能量");
            }
            return o;
        });
        srv.add("/User/editUserDispose", c -> {
            Usr me = c.me();
            String nick = c.need("nick");
            me.nick = nick;
            if (c.has("birthday")) me.birthday = c.lng("birthday", me.birthday);
            if (c.has("height")) me.height = c.str("height");
            if (c.has("industry")) me.picks.put("industryName", c.str("industry"));
            if (c.has("income")) me.income = c.str("income");
            if (c.has("education")) me.education = c.str("education");
            if (c.has("homeProvince")) me.homeProvince = c.str("homeProvince");
            if (c.has("homeCity")) me.homeCity = c.str("homeCity");
            return new Reply("保存成功", s.selfView(me, c.str("token")));
        });
        srv.add("/user/delPhoto", c -> {
            Usr me = c.me();
            long id = c.lng("picId", -1);
            if (!me.photoList.removeIf(p -> p.picId == id)) throw new Fail(AppServer.ERROR, "照片不存在");
            return s.selfView(me, c.str("token"));
        });
        srv.add("/user/editTips", c -> {
            Usr me = c.me();
            String content = c.need("content");
            int labelId = c.num("labelId", 0);
            String question = null;
            for (JsonObject q : s.userConfigs.get(2)) if (q.get("id").getAsInt() == labelId) question = q.get("label").getAsString();
            if (question == null) throw new Fail(AppServer.ERROR, "问题不存在");
            me.tipsList.removeIf(q -> q.labelId == labelId);
            Store.QA qa = new Store.QA();
            qa.id = labelId;
            qa.labelId = labelId;
            qa.questionId = labelId;
            qa.label = question;
            qa.content = content;
            me.tipsList.add(qa);
            return s.selfView(me, c.str("token"));
        });
        srv.add("/user/delQuestion", c -> {
            Usr me = c.me();
            int labelId = c.num("labelId", 0);
            me.tipsList.removeIf(q -> q.labelId == labelId);
            return s.selfView(me, c.str("token"));
        });
        srv.add("/user/userConfig", c -> {
            Usr me = c.me();
            int type = c.num("type", 0);
            List<JsonObject> opts = s.userConfigs.get(type);
            if (opts == null) throw new Fail(AppServer.ERROR, "配置类型不存在");
            String key = null;
            for (String[] l : Store.PICK_LISTS) if (l[2].equals(String.valueOf(type))) key = l[0];
            Set<String> picked = new HashSet<>(List.of(key == null ? new String[0] : me.picks.getOrDefault(key, "").split(",")));
            JsonArray a = new JsonArray();
            for (JsonObject t : opts) {
                JsonObject o = t.deepCopy();
                int id = o.get("id").getAsInt();
                if (type == 2) {
                    o.addProperty("labelId", id);
                    o.addProperty("questionId", id);
                    for (Store.QA q : me.tipsList) if (q.labelId == id) {
                        o.addProperty("content", q.content);
                        o.addProperty("isCheck", 1);
                    }
                } else {
                    o.addProperty("isCheck", picked.contains(String.valueOf(id)) ? 1 : 0);
                }
                a.add(o);
            }
            return a;
        });
        srv.add("/user/userDispose", c -> {
            int type = c.num("type", 0);
            List<JsonObject> opts = s.userDispose.get(type);
            if (opts == null) throw new Fail(AppServer.ERROR, "类型不存在");
            Usr me = c.me();
            String held = type == 1 ? me.height : type == 2 ? me.education : me.income;
            JsonArray a = new JsonArray();
            for (JsonObject t : opts) {
                JsonObject o = t.deepCopy();
                o.addProperty("isCheck", o.get("label").getAsString().equals(held) ? 1 : 0);
                a.add(o);
            }
            return a;
        });
        srv.add("/user/region", c -> s.regions);
        srv.add("/user/editInvite", c -> {
            Usr me = c.me();
            String phone = c.need("phone");
            if (me.inviterPhone != null) throw new Fail(AppServer.ERROR, "已填写过邀请人");
            Usr inviter = s.byPhone(phone);
            if (inviter == null || inviter.userId == me.userId) throw new Fail(AppServer.ERROR, "用户不存在");
            me.inviterPhone = phone;
            return new Reply("保存成功", null);
        });
        srv.add("/user/infoInvite", c -> Store.obj("phone", c.me().inviterPhone));
        srv.add("/user/checkFollow", c -> Store.obj("isFollow", s.follows(c.me().userId, c.lng("userId", 0)) ? 1 : 0));
        srv.add("/user/checkUserHeadPic", c -> {
            Usr me = c.me();
            boolean none = me.headPic == null || me.headPic.isEmpty();
            return none ? Store.result(1120, "设置头像即可获得" + s.headAward + "能量") : Store.result(0, "");
        });
        srv.add("/Dynamic/follow", c -> {
            Usr me = c.me();
            long id = c.lng("followUserId", 0);
            s.needUser(id);
            if (id == me.userId) throw new Fail(AppServer.ERROR, "不能关注自己");
            Set<Long> f = s.followingOf(me.userId);
            boolean now = !f.remove(id);
            if (now) f.add(id);
            return new Reply(now ? "关注成功" : "已取消关注", Store.obj("isFollow", now ? 1 : 0));
        });
        srv.add("/Follow/batchFollow", c -> {
            Usr me = c.me();
            if (c.p.has("followList") && c.p.get("followList").isJsonArray()) {
                for (JsonElement e : c.p.getAsJsonArray("followList")) {
                    long id = e.getAsJsonObject().has("userId") ? e.getAsJsonObject().get("userId").getAsLong() : 0;
                    if (id != me.userId && s.user(id) != null) s.followingOf(me.userId).add(id);
                }
            }
            return new Reply("关注成功", null);
        });
        srv.add("/user/userWallet", c -> {
            Usr me = c.me();
            return Store.obj("userId", me.userId, "userEnergy", me.userEnergy, "userTanbi", me.userTanbi, "userSweetpea", me.userSweetpea);
        });
        srv.add("/UserSettings/taskConfig", c -> Store.obj("energy", String.valueOf(s.headAward)));
        srv.add("/UserSettings/infoSettings", c -> settings(c.me()));
        srv.add("/UserSettings/userPermissions", c -> settings(s.needUser(c.lng("userId", 0))));
        srv.add("/UserSettings/editSettings", c -> {
            Usr me = c.me();
            int type = c.num("type", 0), v = c.num("value", 0) == 0 ? 0 : 1;
            if (type == 1) me.isLive = v;
            else if (type == 2) me.isVoice = v;
            else if (type == 4) me.isLocation = v;
            else throw new Fail(AppServer.ERROR, "设置项不存在");
            return new Reply("保存成功", settings(me));
        });
        srv.add("/UserSettings/baiduMap", c -> {
            Usr me = c.me();
            me.lat = Double.parseDouble(c.str("lat").isEmpty() ? "0" : c.str("lat"));
            me.lng = Double.parseDouble(c.str("lng").isEmpty() ? "0" : c.str("lng"));
            return null;
        });
        srv.add("/UserSettings/bindPhone", c -> {
            Usr me = c.me();
            String phone = c.need("phone");
            String code = c.need("verifyCode");
            String pw = c.need("password");
            Usr other = s.byPhone(phone);
            if (other != null && other.userId != me.userId) throw new Fail(AppServer.ERROR, "该手机号已绑定其他账号");
            s.useCode(phone, 5, code);
            me.phone = phone;
            me.password = pw.toLowerCase();
            return new Reply("绑定成功", s.selfView(me, c.str("token")));
        });
        srv.add("/UserSettings/getDeviceId", c -> {
            c.me().pushId = c.str("channelId");
            return null;
        });
        srv.add("/UserSettings/appAudit", c -> Store.obj("oneKeyLoginStatus", s.oneKeyLoginStatus,
                "rankingListStatus", s.rankingListStatus, "groupChatStatus", s.groupChatStatus));
        srv.add("/UserSettings/appStart", c -> {
            Usr me = c.meOrNull();
            if (me != null) me.appStarts++;
            return null;
        });
        srv.add("/UserSettings/downResources", c -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject g : s.gifts) if (g.get("isAnim").getAsInt() == 1) ids.add(g.get("id").getAsString());
            String key = "gifts-" + String.join("-", ids) + ".zip";
            if (!s.uploads.containsKey(key)) s.uploads.put(key, giftPack(ids));
            byte[] zip = s.uploads.get(key);
            StringBuilder md5 = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(zip)) md5.append(String.format("%02x", b & 0xff));
            return Store.obj("downUrl", c.base() + "files/" + key, "md5", md5.toString(), "count", ids.size());
        });
        srv.add("/v1/channel/init", c -> Store.obj("isMedia", 0, "mediaId", 0));
        // the channel's published release; the app compares its version itself ("already newest")
        srv.add("/VersionUpgrade/updateChannel", c -> {
            Store.Release r = s.release;
            if (r.apkId == null) r.apkId = s.storeUpload(("apk " + r.versionName).getBytes(), "app.apk");
            byte[] apk = s.uploads.get(r.apkId);
            return Store.obj("type", r.type, "versionCode", r.versionCode, "versionName", r.versionName,
                    "content", r.content, "fileSize", String.valueOf(apk.length), "downloadUrl", c.base() + "files/" + r.apkId);
        });

        // charge settings and verification
        srv.add("/UserSettings/chargeConfig", c -> {
            Usr me = c.me();
            JsonObject o = new JsonObject();
            for (String kind : new String[]{"videoList", "voiceList"}) {
                JsonArray a = new JsonArray();
                long chosen = kind.equals("videoList") ? me.videoChargeId : me.voiceChargeId;
                for (long[] opt : s.chargeOptions) {
                    long charge = kind.equals("videoList") ? opt[1] : opt[1] / 2;
                    a.add(Store.obj("chargeId", opt[0], "charge", charge, "level", opt[2], "isCheck", opt[0] == chosen ? 1 : 0));
                }
                o.add(kind, a);
            }
            return o;
        });
        srv.add("/LiveAuthentication/editCharge", c -> {
            Usr me = c.me();
            int type = c.num("type", 0);
            long id = c.lng("chargeId", 0);
            for (long[] opt : s.chargeOptions) {
                if (opt[0] != id) continue;
                if (opt[2] > me.girlRank) return Store.result(0, "该价格需要主播等级达到" + opt[2] + "级");
                if (type == 1) {
                    me.videoChargeId = (int) id;
                    me.videoCharge = (int) opt[1];
                } else {
                    me.voiceChargeId = (int) id;
                    me.voiceCharge = (int) (opt[1] / 2);
                }
                return Store.result(1322, "价格设置成功");
            }
            return Store.result(-1, "价格不存在");
        });
        srv.add("/LiveAuthentication/faceAttestation", c -> {
            Usr me = c.me();
            String img = c.str("imgFace");
            String base = c.base() + "files/";
            boolean stored = img.startsWith(base) && s.uploads.containsKey(img.substring(base.length()));
            if (!stored) return Store.obj("faceCode", -1000, "msg", "未收到人脸照片");
            me.headStatus = 1;
            return Store.obj("faceCode", 1000, "msg", "人脸认证通过");
        });
        srv.add("/LiveAuthentication/editFacePic", c -> {
            Usr me = c.me();
            c.need("imgFace");
            me.headStatus = 2;
            return new Reply("已提交，等待审核", null);
        });
        srv.add("/LiveAuthentication/liveAttestationInfo", c -> attestation(c.me().liveAttestation));
        srv.add("/user/userAttestationInfo", c -> attestation(c.me().attestation));
        srv.add("/LiveAuthentication/liveEditAttestation", c -> attest(c, c.me(), true));
        srv.add("/user/userEditAttestation", c -> attest(c, c.me(), false));
        srv.add("/LiveAuthentication/checkUserAttestation", c -> {
            Usr me = c.me();
            int contact = me.contactStatus.isEmpty() ? 0 : 1;
            return Store.obj("headStatus", me.headStatus, "girlStatus", me.girlStatus, "realNameStatus", me.realNameStatus, "contactStatus", contact);
        });
        srv.add("/User/editUserContact", c -> {
            Usr me = c.me();
            if (c.str("qq").isEmpty() && c.str("weixin").isEmpty() && c.str("contactPhone").isEmpty()) throw new Fail(AppServer.ERROR, "请填写联系方式");
            if (c.has("qq")) {
                me.qq = c.str("qq");
                me.contactStatus.put("qq", new int[]{1});
            }
            if (c.has("weixin")) {
                me.weixin = c.str("weixin");
                me.contactStatus.put("weixin", new int[]{1});
            }
            if (c.has("contactPhone")) {
                me.contactPhone = c.str("contactPhone");
                me.contactStatus.put("contactPhone", new int[]{1});
            }
            return new Reply("提交成功", null);
        });
        srv.add("/User/userContactInfo", c -> {
            Usr me = c.me();
            return Store.obj("qq", contact(me, "qq", me.qq), "weixin", contact(me, "weixin", me.weixin),
                    "contactPhone", contact(me, "contactPhone", me.contactPhone));
        });
        srv.add("/Buy/checkBuyUserContact", c -> {
            Usr me = c.me();
            Usr u = s.needUser(c.lng("toUserId", 0));
            JsonObject o = new JsonObject();
            String[][] kinds = {{"qq", "1", u.qq, "QQ"}, {"weixin", "2", u.weixin, "微信"}, {"contactPhone", "3", u.contactPhone, "手机号"}};
            for (String[] k : kinds) {
                boolean bought = s.contactsBought.contains(me.userId + "#" + u.userId + "#" + k[1]);
                // the app shows the value only once bought ("信息真实" before), and "未填写" when it is empty; the title is the buy dialog's question
                o.add(k[0], Store.obj("status", bought ? 1 : 0, "title", "确认花费100能量查看TA的" + k[3] + "吗？", "energy", "100", "value", k[2] == null ? "" : k[2]));
            }
            return o;
        });
        srv.add("/Buy/buyContact", c -> {
            Usr me = c.me();
            Usr u = s.needUser(c.lng("toUserId", 0));
            int type = c.num("type", 0);
            String key = me.userId + "#" + u.userId + "#" + type;
            if (s.contactsBought.contains(key)) return Store.result(1203, "已购买过");
            if (!s.spend(me, 100, "查看" + u.nick + "的联系方式")) return Store.result(1201, "能量不足");
            s.contactsBought.add(key);
            return Store.result(1202, "购买成功");
        });

        // relations
        srv.add("/User/editDefriend", c -> {
            Usr me = c.me();
            long id = c.lng("userId", 0);
            s.needUser(id);
            Set<Long> b = s.blackOf(me.userId);
            boolean now = !b.remove(id);
            if (now) b.add(id);
            return new Reply(now ? "已加入黑名单" : "已移出黑名单", Store.obj("isDefriend", now ? 1 : 0));
        });
        srv.add("/User/editFriend", c -> {
            Usr me = c.me();
            Usr u = s.needUser(c.lng("userId", 0));
            s.remarks.put(me.userId + "#" + u.userId, c.str("friendNick"));
            return s.view(u, me);
        });
        srv.add("/User/blackList", c -> {
            Usr me = c.me();
            return views(s, s.blackOf(me.userId), me);
        });
        srv.add("/user/visitorList", c -> {
            Usr me = c.me();
            JsonArray a = views(s, s.visitorsOf(me.userId), me);
            for (JsonElement e : a) e.getAsJsonObject().addProperty("type", 1);
            return Store.page(list(a), c.num("page", 1), 20);
        });
        srv.add("/user/followList", c -> {
            Usr me = c.me();
            int type = c.num("type", 1);
            return views(s, type == 2 ? s.fansOf(me.userId) : new ArrayList<>(s.followingOf(me.userId)), me);
        });
        srv.add("/Search/searchList", c -> {
            Usr me = c.me();
            String q = c.str("searchContent").trim().toLowerCase();
            if (q.isEmpty()) throw new Fail(AppServer.ERROR, "请输入搜索内容");
            List<Long> ids = new ArrayList<>();
            for (Usr u : s.users.values()) {
                if (u.userId == me.userId || u.isInit != 1) continue;
                if (String.valueOf(u.userId).equals(q) || (u.nick != null && u.nick.toLowerCase().contains(q))) ids.add(u.userId);
            }
            JsonArray a = views(s, ids, me);
            for (JsonElement e : a) e.getAsJsonObject().addProperty("type", 1);
            return Store.page(list(a), c.num("page", 1), 20);
        });

        // log-off
        srv.add("/Logout/checkCodes", c -> {
            Usr me = c.me();
            me.userStatus = 3;
            return new Reply("账号将被注销", null);
        });
        srv.add("/Logout/checkPassword", c -> {
            Usr me = c.me();
            if (!c.need("password").equalsIgnoreCase(me.password)) throw new Fail(AppServer.ERROR, "密码错误");
            return null;
        });
        srv.add("/Logout/removeLogout", c -> {
            Usr u = c.me();
            u.userStatus = 1;
            return new Reply("已撤销注销，请重新登录", null);
        });

        // sign-in and activities
        srv.add("/v1/sign/check-sign", c -> {
            Usr me = c.me();
            boolean today = !me.signDays.isEmpty() && Store.day(me.signDays.get(me.signDays.size() - 1)).equals(Store.day(Store.now()));
            JsonObject o = Store.result(today ? 1 : 0, today ? "今日已签到" : "今日未签到");
            o.addProperty("day", streak(me));
            return o;
        });
        srv.add("/v1/sign/get-sign-list", c -> {
            Usr me = c.me();
            int done = streak(me);
            JsonArray a = new JsonArray();
            for (int i = 0; i < s.signEnergy.length; i++) {
                a.add(Store.obj("days", i + 1, "energy", s.signEnergy[i], "title", "第" + (i + 1) + "天", "status", i < done ? 1 : 0));
            }
            return a;
        });
        srv.add("/v1/sign/signing", c -> {
            Usr me = c.me();
            long now = Store.now();
            if (!me.signDays.isEmpty() && Store.day(me.signDays.get(me.signDays.size() - 1)).equals(Store.day(now))) {
                return Store.result(-1, "今天已经签到过了");
            }
            me.signDays.add(now);
            int day = streak(me);
            String energy = s.signEnergy[(day - 1) % s.signEnergy.length];
            s.gain(me, Long.parseLong(energy), 1, "签到第" + day + "天");
            JsonObject o = Store.result(1, "签到成功");
            o.addProperty("content", "+" + energy + "能量");
            o.addProperty("day", day);
            o.addProperty("energy", energy);
            return o;
        });
        srv.add("/v1/user/isRegisteredDay", c -> {
            Usr me = c.me();
            boolean today = Store.day(me.created).equals(Store.day(Store.now()));
            return Store.result(today ? 1 : 0, "");
        });
        srv.add("/UserActivity/receiveKeepReward", c -> {
            Usr me = c.me();
            if (me.keepRewardTaken) return Store.result(0, "已经领取过了");
            me.keepRewardTaken = true;
            long energy = 30;
            s.gain(me, energy, 1, "新人礼包");
            // the texts of what the pack gave (NewUserAwardDialog shows one a line)
            JsonArray awards = new JsonArray();
            awards.add("能量 x" + energy);
            JsonObject o = Store.result(1114, "新人礼包领取成功");
            o.add("list", awards);
            return o;
        });
        srv.add("/UserActivity/checkActivityInfo", c -> {
            Usr me = c.me();
            if (me.redPagerStage >= 2) return Store.result(0, "");
            if (me.redPagerStart == 0) me.redPagerStart = Store.now();
            return redPager(me, 1112, "红包");
        });
        srv.add("/UserActivity/receiveReward", c -> {
            Usr me = c.me();
            if (me.redPagerStage >= 2) return Store.result(0, "红包已领完");
            if (me.redPagerStart == 0) me.redPagerStart = Store.now();
            if (Store.now() < me.redPagerStart + 60L * (me.redPagerStage + 1)) return Store.result(-1, "时间未到，请稍后再来");
            s.gain(me, 10L * (me.redPagerStage + 1), 1, "红包");
            me.redPagerStage++;
            return redPager(me, me.redPagerStage >= 2 ? 1115 : 1114, "红包领取成功");
        });
    }

    static JsonObject redPager(Usr me, int code, String msg) {
        JsonObject o = Store.result(code, msg);
        o.addProperty("countdownTime", me.redPagerStart + 60L * (me.redPagerStage + 1));
        o.addProperty("awardId", me.redPagerStage + 1);
        o.addProperty("energy", 10 * (me.redPagerStage + 1));
        o.addProperty("tanbi", 0);
        o.addProperty("isNext", me.redPagerStage < 2 ? 1 : 0);
        return o;
    }

    /** Consecutive sign-in days ending today or yesterday. */
    static int streak(Usr me) {
        int n = 0;
        long expect = Store.now();
        for (int i = me.signDays.size() - 1; i >= 0; i--) {
            String d = Store.day(me.signDays.get(i));
            if (d.equals(Store.day(expect)) || (n == 0 && d.equals(Store.day(expect - 86400)))) {
                n++;
                expect = me.signDays.get(i) - 86400;
            } else {
                break;
            }
        }
        return n;
    }
}
