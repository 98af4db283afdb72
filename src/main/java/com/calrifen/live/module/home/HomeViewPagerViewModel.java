/*
 * Drives the home pager's tab bar. Clicking a tab stores its index in tabIndex and plays a scale
 * pop on the tab's icon, and tabClickCommand wraps a HomeBindingConsumer bound to this view model.
 * onCreate subscribes to the push device id and IM login LiveData, using observers that hold this
 * view model. Every onStart asks ImManger to check online status.
 */
package com.calrifen.live.module.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.ui.view.HomeTabView;
import com.calrifen.live.util.ImManger;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.SingleLiveEvent;

import app.home.callback.HomeBindingConsumer;
import app.home.callback.PushDeviceIdObserver;
import app.home.callback.PushDeviceObserver;

public class HomeViewPagerViewModel extends BaseDatabindingViewModel {

    /**
     * onTabClick writes this on every click, including repeat clicks on the current tab.
     */
    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>();

    public BindingCommand<Integer> tabClickCommand = new BindingCommand<Integer>(new HomeBindingConsumer(this));

    public HomeViewPagerViewModel(Application application) {
        super(application);
        new SingleLiveEvent<>();
    }

    public void onTabClick(int tab, View tabView) {
        tabIndex.setValue(tab);
        // The cast requires every clicked tab view to be a HomeTabView; any other view type throws
        // ClassCastException.
        HomeTabView tabV = (HomeTabView) tabView;
        // The 200 passed here becomes the animation's duration in milliseconds.
        startScaleAnimation(tabV.getImageView(), 200);
    }

    @Override
    public void onCreate() {
        // Passing this as the LifecycleOwner ties both subscriptions to the view model's own
        // lifecycle rather than to a view's.
        UserMananger.sPushDeviceId.observe(this, new PushDeviceIdObserver(this));
        UserApi.sImIsLoginSuccess.observe(this, new PushDeviceObserver(this));
    }

    @Override
    public void onStart() {
        // This runs on every start, not just the first, so coming back to the screen checks again.
        ImManger.checkOnlineStatus();
    }

    public void startScaleAnimation(View target, long delay) {
        // The keyframes 0.4, 1, 1.2 and 1 shrink the icon, grow it past full size and settle it
        // back. Both axes use identical values so the icon keeps its proportions.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(target, "scaleX", 0.4f, 1F, 1.2f, 1F);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(target, "scaleY", 0.4f, 1F, 1.2f, 1F);
        AnimatorSet set = new AnimatorSet();
        set.play(animator1).with(animator2);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        // The delay argument sets the total duration of both animators; there is no start delay.
        set.setDuration(delay);
        set.start();
    }
}
