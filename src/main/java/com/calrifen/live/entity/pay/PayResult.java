/*
 * Holds an order number, result text, two URLs and a pay type as public strings.
 */
package com.calrifen.live.entity.pay;

public class PayResult {
    /**
     * 支付宝回调参数
     */

    public String outTradeNo;
    public String result;
    public String returnUrl;
    public String mwebUrl;

    /**
     * 支付方式 1支付宝 2微信
     */
    public String payType;
}
