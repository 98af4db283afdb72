/*
 * Turns a VIP level into the per-minute energy price text of the auto-matching view model.
 */
package message.viewmodel.callback;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.message.vm.AutoMatchViewModel;

/**
 * 自动匹配控件数据改变监听器
 * */
public class AutoMatchPriceObserver implements Observer{
    public final AutoMatchViewModel viewModel;

    public AutoMatchPriceObserver(AutoMatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        // The value must be a non-null Integer; level 1 gives 2500 energy per minute and any other
        // level gives 1000.
        int vipLevel = (int) o;
        viewModel.priceText.setValue(1 == vipLevel?"(2500能量/分钟)":"(1000能量/分钟)");
    }
}
