/*
 * A view model with no state of its own that only hands the application to its base class.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;

//虚假视频通话
public class FakeVideoChatVm extends BaseDatabindingViewModel {
    public FakeVideoChatVm(Application application) {
        super(application);
    }
}
