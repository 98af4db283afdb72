/*
 * Click handler for a home tab view: it runs the view model's scale animation on the clicked view
 * with 100L, then sets the view model's tabIndex to 2.
 */
package app.home.callback;

import static com.calrifen.live.module.home.HomeFragment.getViewModel;

import android.view.View;

import com.calrifen.live.module.home.HomeFragment;

public class HomeTabClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HomeTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        getViewModel(fragment).startScaleAnimation(v, 100L);
        getViewModel(fragment).tabIndex.setValue(2);
    }
}
