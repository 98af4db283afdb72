/*
 * Reports the result of a chat UI-kit operation to the chat screen. A failure shows the error text
 * as a short toast. Success posts a BalanceRefreshRunnable, built from this callback, to the
 * Android main thread.
 */
package app.message.listener;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChatCallback implements IUIKitCallBack {

    public final ChatFragment chatFragment;
    public final boolean autoShow;

    public ChatCallback(ChatFragment ds, boolean autoShow){
        chatFragment = ds;
        this.autoShow = autoShow;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        errMsg = StringUtils.getNotNullString(errMsg);
        ToastUtils.show(errMsg, Toast.LENGTH_SHORT);

        // Error code 120001 also opens the fragment's share popup; every other code only gets the
        // toast.
        if(errCode == 120001) {
            chatFragment.getSharePopup().show();

        }
    }

    @Override
    public void onSuccess(Object data) {
        // The runnable is posted through RxAndroid's main-thread scheduler, so it runs on the main
        // thread whichever thread delivers this callback.
        AndroidSchedulers.mainThread().scheduleDirect(new BalanceRefreshRunnable(this));
    }


}
