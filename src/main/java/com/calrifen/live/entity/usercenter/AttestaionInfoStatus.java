/*
 * Holds four certification status codes and maps a status code to display text, with one mapper
 * that takes any code as an argument and one tied to contactStatus.
 */
package com.calrifen.live.entity.usercenter;

public class AttestaionInfoStatus {
    /**
     * 头像认证状态
     */
    public int headStatus;

    /**
     * 真人照认证状态
     */
    public int girlStatus;

    /**
     * 实名认证状态
     */
    public int realNameStatus;

    /**
     * 联系方式认证状态
     */
    public int contactStatus;

    /**
     * Branches only on the value passed in, so the caller picks which status field to map;
     * anything other than 1 or 2 takes the default branch.
     */
    public String getStatusText(int type) {
        String value;
        switch (type) {
            case 1:
                value = "";
                break;
            case 2:
                value = "";
                break;
            default:
                value = "";
        }
        return value;
    }

    /**
     * Reads contactStatus itself and, unlike getStatusText, gives the value 3 its own branch.
     */
    public String getContactStatusText() {
        String value;
        switch (contactStatus) {
            case 1:
                value = "";
                break;
            case 2:
                value = "";
                break;
            case 3:
                value = "";
                break;
            default:
                value = "";
        }
        return value;
    }
}
