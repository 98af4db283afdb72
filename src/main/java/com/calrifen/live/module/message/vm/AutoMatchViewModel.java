/*
 * Keeps the auto-match screen's price text and match state as live data. On create it registers a
 * price observer, which is given this view model, on the state.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import message.viewmodel.callback.AutoMatchPriceObserver;
import com.calrifen.live.base.BaseDatabindingViewModel;

public class AutoMatchViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<String> priceText = new MutableLiveData<>("(2500能量/分钟)");

    /**
     * It starts at 1, so the observer is delivered a value as soon as it becomes active.
     */
    public MutableLiveData<Integer> matchState = new MutableLiveData<>(1);

    public AutoMatchViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        matchState.observe(this, new AutoMatchPriceObserver(this));
    }
}
