/* Replacement for the app's own H5 pages (the admin host, not available here): plain HTML pages
 * for the paths ApiConfig names, served by AppServer when the app's "app.h5Url" setting points at
 * it. Each page shows its title, the user its "token" query parameter names (UserCenter appends
 * it) with that user's level, VIP state and balance, and buttons that call the app's JS bridge
 * "clientFun" (refresh user, scheme jump, toast, back). */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class H5Pages {

    /** Page titles by path (lower case, as AppServer normalises paths). */
    static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("h5/agreement/android", "User agreement");
        PAGES.put("h5/userprivacy", "Privacy policy");
        PAGES.put("txt/logout.html", "Account log-off notice");
        PAGES.put("h5/vip", "VIP privileges");
        PAGES.put("h5/payagreement", "Recharge agreement");
        PAGES.put("h5/help", "Help");
        PAGES.put("h5/customer", "Customer service");
        PAGES.put("index/index/level", "My level");
        PAGES.put("index/index/myintive", "Invite friends");
        PAGES.put("h5/sign", "Tasks");
        PAGES.put("h5/mate", "Match");
        PAGES.put("h5/helps/rankhelp", "About the rankings");
    }

    private H5Pages() {
    }

    /** The page for this path, or null when the path is not an H5 page. */
    static String page(Store s, String path, String token) {
        String title = PAGES.get(path);
        if (title == null) return null;
        Store.Usr u = s.byToken(token);
        StringBuilder h = new StringBuilder();
        h.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(esc(title)).append("</title></head><body>");
        h.append("<h1>").append(esc(title)).append("</h1>");
        h.append("<p id=\"user\">");
        if (u != null) {
            h.append(esc(u.nick)).append(" - level ").append(u.userRank).append(", VIP ").append(u.vipType)
                    .append(", energy ").append(u.userEnergy);
        }
        h.append("</p>");
        h.append("<button onclick=\"clientFun.refreshUserInfo()\">refresh</button>");
        h.append("<button onclick=\"clientFun.schemeJump('recharge')\">recharge</button>");
        h.append("<button onclick=\"clientFun.showToast(document.title)\">toast</button>");
        h.append("<button onclick=\"clientFun.goBack()\">back</button>");
        h.append("<script>window.vueFun={reViewSign:function(){},onPayed:function(){}};</script></body></html>");
        return h.toString();
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
