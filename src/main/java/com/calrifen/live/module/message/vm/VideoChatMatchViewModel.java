/*
 * Keeps the video match screen's price text and match state as live data. On create it registers a
 * price observer, which is given this view model, on the state.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import message.viewmodel.callback.VideoChatMatchPriceObserver;
import com.calrifen.live.base.BaseDatabindingViewModel;

public class VideoChatMatchViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<String> matchPriceText = new MutableLiveData<>("(2500能量/分钟)");

    /**
     * It starts at 1, so the observer is delivered a value as soon as it becomes active.
     */
    public MutableLiveData<Integer> matchState = new MutableLiveData<>(1);

    public VideoChatMatchViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        matchState.observe(this, new VideoChatMatchPriceObserver(this));
    }
}
