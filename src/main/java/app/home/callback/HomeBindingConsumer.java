/*
 * Binding consumer for an Integer tab index; its call method changes no state.
 */
package app.home.callback;

import com.calrifen.live.module.home.HomeViewPagerViewModel;
import com.calrifen.live.util.binding.command.BindingConsumer;

public class HomeBindingConsumer implements BindingConsumer<Integer> {

    public HomeBindingConsumer(HomeViewPagerViewModel viewModel) {
    }


    @Override
    public void call(Integer tabIndex) {
        // no action on selection
    }
}
