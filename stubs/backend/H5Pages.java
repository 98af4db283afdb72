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
        PAGES.put("h5/agreement/android", "用户协议");
        PAGES.put("h5/userprivacy", "隐私政策");
        PAGES.put("txt/logout.html", "账号注销须知");
        PAGES.put("h5/vip", "VIP特权");
        PAGES.put("h5/payagreement", "充值协议");
        PAGES.put("h5/help", "帮助中心");
        PAGES.put("h5/customer", "在线客服");
        PAGES.put("index/index/level", "我的等级");
        PAGES.put("index/index/myintive", "邀请好友");
        PAGES.put("h5/sign", "任务中心");
        PAGES.put("h5/mate", "缘分匹配");
        PAGES.put("h5/helps/rankhelp", "排行榜说明");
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
            h.append(esc(u.nick)).append(" - 等级 ").append(u.userRank).append("，VIP ").append(u.vipType)
                    .append("，能量 ").append(u.userEnergy);
        }
        h.append("</p>");
        h.append("<button onclick=\"clientFun.refreshUserInfo()\">刷新</button>");
        h.append("<button onclick=\"clientFun.schemeJump('recharge')\">充值</button>");
        h.append("<button onclick=\"clientFun.showToast(document.title)\">提示</button>");
        h.append("<button onclick=\"clientFun.goBack()\">返回</button>");
        h.append("<script>window.vueFun={reViewSign:function(){},onPayed:function(){}};</script></body></html>");
        return h.toString();
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
