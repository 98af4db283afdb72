/*
 * Holds the chat input text and an online flag that starts false. On every start it asks ImManger
 * to check the online status, and create does nothing.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.util.ImManger;

public class ChatViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<String> inputText = new MutableLiveData<>();

    public MutableLiveData<Boolean> isOnline = new MutableLiveData<>(false);

    public ChatViewModel(Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
        // This runs in onStart rather than onCreate, so the status is checked again each time the
        // screen comes back.
        ImManger.checkOnlineStatus();
    }

}
