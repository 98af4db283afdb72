/*
 * A view model with no state whose onCreate override does nothing; it only hands the application
 * to its base class.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class VideoChatViewModel extends BaseDatabindingViewModel {
    public VideoChatViewModel(Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
    }
}
