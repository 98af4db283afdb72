/*
 * A view model with no state of its own that only hands the application to its base class.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class VoiceChatViewModel extends BaseDatabindingViewModel {

    public VoiceChatViewModel(Application application) {
        super(application);

    }
}
