/*
 * Runs a one-time setup the first time its page becomes visible. setHidden(false) sets initialized
 * before it calls lazyInit, which forwards to the onLazyInit hook that subclasses override.
 */
package com.calrifen.live.base;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of a lazily initialised page: its page reports whether it is hidden, and the first
 * time it is shown lazyInit() runs (again after initialized is reset).
 */
public class BaseLazyInitViewModel extends BaseDatabindingViewModel {

    public boolean initialized;

    public boolean hidden = true;

    public BaseLazyInitViewModel(@NonNull Application application) {
        super(application);
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // Example: calling setHidden(false) twice runs onLazyInit once, and setHidden(true) never
        // runs it and leaves initialized as it was.
        if (!hidden && !initialized) {
            initialized = true;
            lazyInit();
        }
    }

    public boolean isHidden() {
        return hidden;
    }

    public void lazyInit() {
        onLazyInit();
    }

    public void onLazyInit() {
    }
}
