/*
 * Holds a group chat's name and its muted and pinned flags as bindable live data. Both flags start
 * false, and nothing in this class writes any of the three.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class GroupChatViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<String> groupName = new MutableLiveData<>();
    public MutableLiveData<Boolean> isMuted = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isPinned = new MutableLiveData<>(false);

    public GroupChatViewModel(Application application) {
        super(application);
    }
}
