/*
 * Builds the recharge and payment requests: it fetches the recharge tiers, turns a chosen
 * RechargeEntity into an Alipay or WeChat H5 order request, and queries an order's status by its
 * trade number. Each call sends a JSON string through HttpUtil.post and returns the Disposable.
 */
package com.calrifen.live.util.http.api;

import com.calrifen.live.entity.usercenter.RechargeEntity;
import com.calrifen.live.util.http.HttpUtil;
import com.calrifen.live.util.http.ResponseListener;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

public class PayApi {
    /**
     * Package-private, so these paths are visible only inside com.calrifen.live.util.http.api.
     */
    interface Url {
        String GET_RECHARGE_LIST = "/user/amountList";
        String GET_ORDER_INFO = "/pay/alipayApp";
        String GET_WX_ORDER_INFO = "/pay/wxH5Pay";

        String CHECK_ORDER_STATUS = "/pay/orderQuery";
    }

    /**
     * 充值列表
     */
    public static Disposable getRechargeList( ResponseListener listener) {
        JsonObject params = new JsonObject();
        // Always sends type 1; callers cannot ask for another list.
        params.addProperty("type", 1);
        return HttpUtil.post(Url.GET_RECHARGE_LIST, params.toString(), listener);
    }

    /**
     * 获取支付宝订单信息
     */
    public static Disposable getZfbOrderInfos(RechargeEntity entry, ResponseListener listener) {
        // entry must be non-null. Its title is sent twice, as subject and as body, along with the
        // tier's amount, money id and energy.
        JsonObject params = new JsonObject();
        params.addProperty("subject", entry.title);
        params.addProperty("amount", entry.money);
        params.addProperty("body", entry.title);
        params.addProperty("moneyId", entry.moneyId);
        params.addProperty("energy", entry.energy);
        return HttpUtil.post(Url.GET_ORDER_INFO, params.toString(), listener);
    }

    /**
     * 微信支付
     */
    public static Disposable getWxPayInfo(RechargeEntity entry, ResponseListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("subject", entry.title);
        params.addProperty("amount", entry.money);
        params.addProperty("body", entry.title);
        params.addProperty("moneyId", entry.moneyId);
        params.addProperty("energy", entry.energy);
        // The body is the same as the Alipay order plus type 1, which the note marks as WeChat H5;
        // 0 would select the official-account flow.
        params.addProperty("type", 1);//type 0 微信公众号 1微信H5
        return HttpUtil.post(Url.GET_WX_ORDER_INFO, params.toString(), listener);
    }


    /**
     * 查询订单状态
     */
    public static Disposable checkOrderStatus(String order, ResponseListener listener) {
        JsonObject params = new JsonObject();
        // The order number is sent under the key outTradeNo.
        params.addProperty("outTradeNo", order);
        return HttpUtil.post(Url.CHECK_ORDER_STATUS, params.toString(), listener);
    }
}
