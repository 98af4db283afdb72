/*
 * Holds the HTTP layer's constants: server base addresses, H5 page addresses with their display
 * titles, and the response codes in Code. sBaseUrl and sMasterH5Domain read the system properties
 * app.baseUrl and app.h5Url and fall back to fixed defaults when a property is unset. Most page
 * addresses are built by appending a path to sH5Domain, which equals sMasterH5Domain, so they are
 * fixed once the class has been initialised.
 */
package com.calrifen.live.util.http;

public class ApiConfig {
    /**
     * HttpUtil.init passes this to RxHttp.setDebug.
     */
    public static final boolean IS_DEBUG = false;


    /**
     * sDomain and sMasterDomain are fixed strings and, unlike sBaseUrl, ignore system properties.
     */
    public static final String sDomain = "https://pic.app.example/";

    public static final String sMasterDomain = "https://pic.app.example/";
    //生产域名
    public static final String sBaseUrl = System.getProperty("app.baseUrl", "https://pic.app.example/");
    //生产H5域名
    public static final String sMasterH5Domain = System.getProperty("app.h5Url", "https://admin.app.example/");


    //测
    public static final String sTestDomain = "http://ceshiapi.app.example/gateway.php/";
    //测试H5域名地址
    public static final String sTestH5Domain = "http://ceshiadmin.app.example/";

    //本地服务器域名地址
    public static final String sLocalDomain = "https://192.168.0.251/gateway.php/";

    //H5域名地址
    public static final String sH5Domain = sMasterH5Domain;

    //用户协议
    public static String URL_USER_PROTOCOL = sH5Domain + "h5/agreement/android";
    /**
     * Each *_NAME string is the display title for the address declared just above it; these fields
     * are not final, so other code can reassign them.
     */
    public static String URL_USER_PROTOCOL_NAME = "用户协议";

    //隐私协议
    public static String URL_CONCEAL_PROTOCOL = sH5Domain + "h5/userprivacy";
    public static String URL_CONCEAL_PROTOCOL_NAME = "隐私协议";

    //注销账号H5
    public static String URL_LOG_OFF = sH5Domain + "txt/logout.html";

    //会员特权
    public static String URL_ARISTOCRATIC_PRIVILEGE = sH5Domain + "h5/vip";
    public static String URL_ARISTOCRATIC_PRIVILEGE_NAME = "会员特权";

    //用户充值协议
    public static String URL_RECHARGE_PROTOCOL = sH5Domain + "h5/payAgreement";
    public static String URL_RECHARGE_PROTOCOL_NAME = "用户充值协议";

    //帮助
    public static String URL_HELP = sH5Domain + "h5/help";
    public static String URL_HELP_NAME = "帮助";

    //客服
    public static String URL_CUSTOM_SERVICE = sH5Domain + "h5/customer";
    public static String URL_CUSTOM_SERVICE_NAME = "客服";

    //防骗中心
    public static String URL_FRAUD_CENTRE = "http://www.baidu.com";
    /**
     * Unlike its neighbours, the fraud-centre address is a complete fixed address and does not
     * depend on sH5Domain.
     */
    public static String URL_FRAUD_CENTRE_NAME = "防骗中心";

    //我的等级
    public static String URL_MY_LEVEL = sH5Domain + "index/index/level";
    public static String URL_MY_LEVE_NAME = "我的等级";

    //我的邀请
    public static String URL_INCENTIVE_ACTIVITIES = sH5Domain + "index/index/myintive";
    public static String URL_INCENTIVE_ACTIVITIES_NAME = "我的邀请";

    //奖励任务
    public static String URL_INCENTIVE_TASKS = sH5Domain + "h5/sign";
    public static String URL_INCENTIVE_TASKS_NAME = "奖励任务";

    //缘分匹配
    public static String USER_MATCH = sH5Domain + "/h5/mate";
    public static String USER_MATCH_NAME = "缘分匹配";

    //等级说明
    public static String RANK_EXPLAIN = sH5Domain + "h5/helps/rankHelp";
    public static String RANK_EXPLAIN_NAME = "等级说明";

    /**
     * Numeric response codes: CODE_OK means success, and CODE_EROOR, TOKEN_ERROR and
     * ACCOUNT_CLOSURE are distinct negative failure codes.
     */
    public interface Code {
        //成功
        int CODE_OK = 1;
        //失败
        int CODE_EROOR = -1;

        int TOKEN_ERROR = -200;

        int ACCOUNT_CLOSURE = -201;
    }


}
