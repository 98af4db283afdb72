/*
 * Turns a VIP level into the match price text of the video chat match view model.
 */
package message.viewmodel.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.message.vm.VideoChatMatchViewModel;

/**
 * 自动匹配控件数据改变监听器
 * */
public class VideoChatMatchPriceObserver implements Observer {
    public final VideoChatMatchViewModel viewModel;

    public VideoChatMatchPriceObserver(VideoChatMatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        // Level 1 gives 2500 energy per minute and any other level gives 1000; the value must be a
        // non-null Integer.
        int vipLevel = (int) o;
        viewModel.matchPriceText.setValue(1 == vipLevel?"(2500能量/分钟)":"(1000能量/分钟)");
    }
}
