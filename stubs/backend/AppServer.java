/* Replacement for the app's own backend (not available here): a small HTTP server on this machine
 * that answers the app's endpoints (util/http/api/*) with the {code, msg, data} envelope, keeping
 * its state (users, tokens, sms codes, follows, topics, comments, likes, gifts, balances, calls,
 * orders, uploads...) in memory and computing each answer from it (see Store and the *Routes
 * classes). The app reaches it through the system property "app.baseUrl" (ApiConfig.sBaseUrl).
 *
 * Start/stop: AppServer.start() binds a loopback ephemeral port and returns the base URL
 * ("http://127.0.0.1:PORT/"); the caller sets System.setProperty("app.baseUrl", url) before
 * ApiConfig is loaded. AppServer.stop() ends it. Pay orders stay unpaid until a test calls
 * AppServer.markOrderPaid(outTradeNo). Run standalone: java backend.AppServer [port].
 * Seeded at start (data, not answers): users 13800000001..3 (female anchors) and 13800000011..13
 * (male), password "123456", one post each; tags, gifts, banners, packages, groups; every seeded
 * picture is one placeholder PNG served at /files/. The sms code is Store.SMS_CODE, stored per
 * (phone, type) by /login/sendCode and checked once. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Runs a loopback HTTP server whose one context sends paths under files/ to stored uploads, paths
 * H5Pages answers to HTML, and the rest to the Route registered for the lowercased path, moving
 * trailing segments into pathArgs until a key matches. Parameters merge body first, then query,
 * then common headers, so the body wins on a clash. Route handlers and the static hooks that touch
 * state, request() included, run holding the Store's monitor, one at a time. A returned value
 * becomes data, a Reply also sets msg, a Fail sets code and msg, and over HTTP any other exception
 * gives status 500.
 */
public final class AppServer {

    /** The property the app's ApiConfig reads for its base URL. */
    public static final String PROPERTY = "app.baseUrl";

    /** The property the app's ApiConfig reads for its H5 host (pages: H5Pages). */
    public static final String H5_PROPERTY = "app.h5Url";

    /** Result codes of the envelope (ApiConfig.Code). */
    static final int OK = 1, ERROR = -1, TOKEN_ERROR = -200, ACCOUNT_CLOSURE = -201;

    /** The common parameters the app adds to every request; accepted from headers too. */
    static final List<String> COMMON = Arrays.asList("token", "deviceType", "phoneModel", "channelType",
            "channelId", "mediaId", "appVersion", "appVersionName", "pushId", "pkgName", "oaid", "deviceId", "imei");

    static final Gson GSON = new GsonBuilder().create();

    private static AppServer sRunning;

    final Store store;
    final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    final String baseUrl;

    /** One endpoint: returns the envelope's data (serialized with Gson) or throws Fail. */
    interface Route {
        Object handle(Call c) throws Exception;
    }

    /** A business failure: the envelope gets this code and msg. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer with its own envelope msg (what the app shows as a toast). */
    static final class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** One request: merged parameters (body, query, headers), path parameters, uploaded files. */
    final class Call {
        final JsonObject p;
        final List<String> pathArgs;
        final Map<String, byte[]> files;
        final Map<String, String> fileNames;

        Call(JsonObject p, List<String> pathArgs, Map<String, byte[]> files, Map<String, String> fileNames) {
            this.p = p;
            this.pathArgs = pathArgs;
            this.files = files;
            this.fileNames = fileNames;
        }

        /** Whether the field was sent (a field sent empty is there: it stores as empty). */
        boolean has(String k) {
            JsonElement e = p.get(k);
            return e != null && !e.isJsonNull();
        }

        String str(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A required text field: an empty one fails with "<k>不能为空". */
        String need(String k) {
            String v = str(k).trim();
            if (v.isEmpty()) throw new Fail(ERROR, k + "不能为空");
            return v;
        }

        long lng(String k, long def) {
            String v = str(k).trim();
            if (v.isEmpty()) return def;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(ERROR, k + "不是数字");
            }
        }

        int num(String k, int def) {
            return (int) lng(k, def);
        }

        /** The user the token names, or null when no valid token came. */
        Store.Usr meOrNull() {
            return store.byToken(str("token"));
        }

        /** The user the token names; a missing or unknown token fails with -200, a frozen account with -201. */
        Store.Usr me() {
            Store.Usr u = meOrNull();
            if (u == null) throw new Fail(TOKEN_ERROR, "登录已失效，请重新登录");
            if (u.userStatus == 2) throw new Fail(ACCOUNT_CLOSURE, "该账号已被冻结");
            u.lastActive = Store.now();
            // the push id the device reports with its requests is where pushes for this user go
            if (!str("pushId").isEmpty()) u.pushId = str("pushId");
            return u;
        }

        /** The base URL of this server, for addresses of stored uploads. */
        String base() {
            return baseUrl;
        }
    }

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        UserRoutes.register(this);
        CommunityRoutes.register(this);
        MessageRoutes.register(this);
        CallPayRoutes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "app-backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on a loopback ephemeral port (once) and returns its base URL. */
    public static synchronized String start() {
        if (sRunning == null) {
            try {
                sRunning = new AppServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sRunning.baseUrl;
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.http.stop(0);
            sRunning = null;
        }
    }

    /** The running server (for tests that look at or change its state), or null. */
    public static synchronized AppServer running() {
        return sRunning;
    }

    public Store store() {
        return store;
    }

    /** Marks a pay order paid (what the payment provider's callback would do); false if unknown. */
    public static boolean markOrderPaid(String outTradeNo) {
        AppServer s = running();
        if (s == null) return false;
        synchronized (s.store) {
            if (!s.store.markPaid(outTradeNo)) return false;
            CallPayRoutes.credit(s.store, s.store.orders.get(outTradeNo));
            return true;
        }
    }

    /** Sets a user's energy balance (what a spent or topped-up account would show); false if unknown. */
    public static boolean setEnergy(long userId, long energy) {
        AppServer s = running();
        if (s == null) return false;
        synchronized (s.store) {
            Store.Usr u = s.store.user(userId);
            if (u != null) u.userEnergy = energy;
            return u != null;
        }
    }

    /** The reports this user filed, as the server keeps them ({kind: path, reporter, content, ...}). */
    public static List<JsonObject> reportsBy(long userId) {
        AppServer s = running();
        List<JsonObject> out = new ArrayList<>();
        if (s == null) return out;
        synchronized (s.store) {
            for (JsonObject r : s.store.reports) if (r.get("reporter").getAsLong() == userId) out.add(r.deepCopy());
        }
        return out;
    }

    /**
     * A request from another user's app (the other side of a call: place a call, answer it, send a
     * heartbeat): runs the endpoint as that user, as a request over HTTP would, and returns the
     * envelope {code, msg, data}. params are name, value pairs.
     */
    public static JsonObject request(long userId, String path, Object... params) throws Exception {
        AppServer s = running();
        JsonObject p = new JsonObject();
        for (int i = 0; i + 1 < params.length; i += 2) p.add(String.valueOf(params[i]), GSON.toJsonTree(params[i + 1]));
        synchronized (s.store) {
            Store.Usr u = s.store.user(userId);
            if (u == null) return JsonParser.parseString(envelope(ERROR, "用户不存在", null)).getAsJsonObject();
            String token = null;
            for (Map.Entry<String, Long> t : s.store.tokens.entrySet()) if (t.getValue() == userId) token = t.getKey();
            p.addProperty("token", token != null ? token : s.store.issueToken(u));
            List<String> args = new ArrayList<>();
            String key = norm(path);
            Route route = s.routes.get(key);
            while (route == null && key.contains("/")) {
                args.add(0, key.substring(key.lastIndexOf('/') + 1));
                key = key.substring(0, key.lastIndexOf('/'));
                route = s.routes.get(key);
            }
            if (route == null) return JsonParser.parseString(envelope(ERROR, "接口不存在：" + path, null)).getAsJsonObject();
            try {
                Object data = route.handle(s.new Call(p, args, new HashMap<>(), new HashMap<>()));
                return JsonParser.parseString(data instanceof Reply ? envelope(OK, ((Reply) data).msg, ((Reply) data).data) : envelope(OK, "操作成功", data)).getAsJsonObject();
            } catch (Fail f) {
                return JsonParser.parseString(envelope(f.code, f.getMessage(), null)).getAsJsonObject();
            }
        }
    }

    /** Publishes a release on the update channel (type 1 update, 2 forced); its apk is served from files/. */
    public static void publishVersion(int versionCode, String versionName, String content, int type) {
        AppServer s = running();
        if (s == null) return;
        synchronized (s.store) {
            Store.Release r = new Store.Release();
            r.versionCode = versionCode;
            r.versionName = versionName;
            r.content = content;
            r.type = type;
            s.store.release = r;
        }
    }

    /** How many start-up reports (/UserSettings/appStart) came with this user's token. */
    public static int appStarts(long userId) {
        AppServer s = running();
        if (s == null) return 0;
        synchronized (s.store) {
            Store.Usr u = s.store.user(userId);
            return u == null ? 0 : u.appStarts;
        }
    }

    /** Takes every anchor on- or offline (what a quiet hour would show: quick match finds nobody). */
    public static void setAnchorsOnline(boolean online) {
        AppServer s = running();
        if (s == null) return;
        synchronized (s.store) {
            for (Store.Usr u : s.store.users.values()) if (u.girlStatus == 1) u.onlineStatus = online ? 1 : 0;
        }
    }

    /** The push device id the server holds for a user (where a push would go), or null. */
    public static String pushIdOf(long userId) {
        AppServer s = running();
        if (s == null) return null;
        synchronized (s.store) {
            Store.Usr u = s.store.user(userId);
            return u == null ? null : u.pushId;
        }
    }

    /** The position {lat, lng} a user last reported, or null. */
    public static double[] positionOf(long userId) {
        AppServer s = running();
        if (s == null) return null;
        synchronized (s.store) {
            Store.Usr u = s.store.user(userId);
            return u == null ? null : new double[]{u.lat, u.lng};
        }
    }

    /** Makes a user an anchor of this level (what the operators' approval does); false if unknown. */
    public static boolean setAnchor(long userId, int girlRank) {
        AppServer s = running();
        if (s == null) return false;
        synchronized (s.store) {
            Store.Usr u = s.store.user(userId);
            if (u != null) {
                u.girlStatus = 1;
                u.girlRank = girlRank;
            }
            return u != null;
        }
    }

    void add(String path, Route route) {
        routes.put(norm(path), route);
    }

    static String norm(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // a doubled slash ("//h5/mate", ApiConfig.USER_MATCH) reads as an authority: keep it as path
            java.net.URI uri = ex.getRequestURI();
            String path = norm((uri.getScheme() == null && uri.getRawAuthority() != null ? uri.getRawAuthority() : "") + uri.getRawPath());
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            String h5;
            synchronized (store) {
                JsonObject q = new JsonObject();
                if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), q);
                h5 = H5Pages.page(store, path, q.has("token") ? q.get("token").getAsString() : "");
            }
            if (h5 != null) {
                sendHtml(ex, h5);
                return;
            }
            List<String> args = new ArrayList<>();
            String key = path;
            Route route = routes.get(key);
            while (route == null && key.contains("/")) {
                int cut = key.lastIndexOf('/');
                args.add(0, key.substring(cut + 1));
                key = key.substring(0, cut);
                route = routes.get(key);
            }
            if (route == null) {
                send(ex, 404, envelope(ERROR, "接口不存在：" + path, null));
                return;
            }
            Map<String, byte[]> files = new HashMap<>();
            Map<String, String> fileNames = new HashMap<>();
            JsonObject p = params(ex, files, fileNames);
            Call call = new Call(p, args, files, fileNames);
            String body;
            synchronized (store) {
                try {
                    Object data = route.handle(call);
                    body = data instanceof Reply ? envelope(OK, ((Reply) data).msg, ((Reply) data).data) : envelope(OK, "操作成功", data);
                } catch (Fail f) {
                    body = envelope(f.code, f.getMessage(), null);
                }
            }
            send(ex, 200, body);
        } catch (Exception e) {
            send(ex, 500, envelope(ERROR, "服务器错误：" + e, null));
        }
    }

    private static String envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o.toString();
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendHtml(HttpExchange ex, String page) throws IOException {
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String id) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.uploads.get(id);
        }
        if (data == null) {
            send(ex, 404, envelope(ERROR, "文件不存在", null));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** Body members first, then query parameters, then common parameters sent as headers. */
    private static JsonObject params(HttpExchange ex, Map<String, byte[]> files, Map<String, String> fileNames) throws IOException {
        JsonObject p = new JsonObject();
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (raw.length > 0) {
            if (type.startsWith("multipart/")) {
                multipart(raw, type, p, files, fileNames);
            } else if (type.contains("x-www-form-urlencoded")) {
                form(new String(raw, StandardCharsets.UTF_8), p);
            } else {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                // HttpUtil.post(url, JsonObject, l) sends the object as a JSON string literal.
                if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                    e = JsonParser.parseString(e.getAsString());
                }
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) p.add(m.getKey(), m.getValue());
                }
            }
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            JsonObject q = new JsonObject();
            form(query, q);
            for (Map.Entry<String, JsonElement> m : q.entrySet()) if (!p.has(m.getKey())) p.add(m.getKey(), m.getValue());
        }
        for (String k : COMMON) {
            String h = ex.getRequestHeaders().getFirst(k);
            if (h != null && !p.has(k)) p.addProperty(k, h);
        }
        return p;
    }

    private static void form(String text, JsonObject into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.add(k, new JsonPrimitive(v));
        }
    }

    /** A minimal multipart/form-data reader: text parts become parameters, file parts are kept. */
    private static void multipart(byte[] raw, String type, JsonObject p, Map<String, byte[]> files, Map<String, String> fileNames) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, content);
                    fileNames.put(name, filename);
                } else {
                    p.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String marker = " " + key + "=\"";
        int i = head.indexOf(marker);
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + marker.length();
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Standalone: java backend.AppServer [port]; prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        synchronized (AppServer.class) {
            sRunning = new AppServer(port);
        }
        System.out.println(sRunning.baseUrl);
        Thread.currentThread().join();
    }
}
