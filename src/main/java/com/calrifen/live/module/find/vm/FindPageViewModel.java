package com.calrifen.live.module.find.vm;

import android.app.Application;

import com.calrifen.live.base.BaseLazyInitViewModel;

public class FindPageViewModel extends BaseLazyInitViewModel {

    public FindPageViewModel(Application application) {
        super(application);
    }

    @Override
    public void lazyInit() {

    }
}
