/*
 * Exposes a one-shot sayHi event that sayHi fires; the view model itself sends no request.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.listener.SingleLiveEvent;

public class SayHiSettingViewModel extends BaseDatabindingViewModel {

    public SingleLiveEvent<Void> sayHiEvent = new SingleLiveEvent<>();

    public SayHiSettingViewModel(Application application) {
        super(application);
    }


    public void sayHi() {
        sayHiEvent.call();
    }

}
