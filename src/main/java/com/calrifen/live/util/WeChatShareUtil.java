/*
 * Shares a web link to WeChat. The entity's url is wrapped in a message with title, description
 * and the app logo as thumbnail, then sent to the given scene. A null entity sends nothing.
 */
package com.calrifen.live.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.ShareEntity;
import com.calrifen.live.util.wechat.WeChatHelper;

public class WeChatShareUtil {
    /**
     * 调起微信分享网页
     *
     * @param scene 分享场景
     * @param entity 内容实体类
     */
    public static void share(Context context, int scene, ShareEntity entity) {
        if (entity == null) return ;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = entity.url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Null title or content are turned into non-null strings before they go into the message.
        msg.title = StringUtils.getNotNullString(entity.title).toString();
        msg.description = StringUtils.getNotNullString(entity.content).toString();

        Bitmap thumb = BitmapFactory.decodeResource(ResUtil.sResources,R.mipmap.logo);
        //设置缩略图
        msg.thumbData = ImageUtil.getBitmapBytes(thumb, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The webpage object serialized as JSON is used as the request's transaction identifier.
        req.transaction = GsonUtil.toJson(webpage);
        req.message = msg;
        req.scene = scene;
         // Registration with WeChat runs on every share, before the API is fetched.
         WeChatHelper.get(context).regToWx().getApi().sendReq(req);
    }
}
