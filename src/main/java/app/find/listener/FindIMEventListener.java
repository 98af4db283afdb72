/*
 * Watches IM system messages and, when a parsed message has type 10002, sets the find view model's
 * accostStatus to true so its observers can react.
 */
package app.find.listener;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.calrifen.live.entity.common.SystemMessage;
import com.calrifen.live.module.find.vm.FindViewModel;
import com.calrifen.live.util.ImManger;

public class FindIMEventListener extends IMEventListener {

    public final FindViewModel viewModel;

    public FindIMEventListener(FindViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSystemMessage(V2TIMMessage timMessage) {
        super.onSystemMessage(timMessage);
        // LiveData.postValue may be called from any thread, unlike setValue, which must run on the
        // main thread.
        SystemMessage message = ImManger.parseSystemMessage(timMessage);
        // A null parse result, or any other type, is ignored.
        if (message != null && message.type == 10002) {
            viewModel.accostStatus.postValue(true);
        }
    }
}
