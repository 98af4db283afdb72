/*
 * Groups three contact channels, weixin, contactPhone and qq, each a ContanctsEntity holding an
 * int status plus title, energy and value strings.
 */
package com.calrifen.live.entity.usercenter;

public class UserContanctsBuyEntity {

    /**
     * 商家的联系方式
     * status：联系方式状态 1已支付
     * title ：标题
     * energy：原价
     * value：联系方式value
     */
    public ContanctsEntity weixin;

    public ContanctsEntity contactPhone;

    public ContanctsEntity qq;

    public static class ContanctsEntity {
        public int status;

        public String title;

        public String energy;

        public String value;
    }
}
