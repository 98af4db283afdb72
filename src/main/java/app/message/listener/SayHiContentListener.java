/*
 * Finishes the greeting request started by ChatMoreItemClickListener. Non-empty content is built
 * into a text message and sent into the chat. The progress dialog shown for the request is closed
 * in onComplete.
 */
package app.message.listener;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calrifen.live.entity.message.CommonSentenceEntity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class SayHiContentListener extends ResponseListener<CommonSentenceEntity> {

    public final ChatMoreItemClickListener sayHiItemClick;

    public SayHiContentListener(ChatMoreItemClickListener chatMoreItemClickListener){
        this.sayHiItemClick=chatMoreItemClickListener;
    }



    /**
     * The dialog is closed here, not inside onResponse, so closing it does not depend on which
     * branch onResponse takes.
     */
    @Override
    public void onComplete() {
        sayHiItemClick.chatFragment.dismissDialog();
    }

    @Override
    public void onResponse(BaseRespond<CommonSentenceEntity> baseRespond) {
        // Null data or empty content takes the else branch, which only shows a toast and sends
        // nothing.
        if (null != baseRespond.data && StringUtils.isNotNull(baseRespond.data.content)) {
            //使用发送接口
            sayHiItemClick.chatFragment.sendMessage2(MessageInfoUtil.buildTextMessage(baseRespond.data.content), true);
            sayHiItemClick.chatFragment.showToast("");
        } else {
            sayHiItemClick.chatFragment.showToast("");
        }
    }
}
