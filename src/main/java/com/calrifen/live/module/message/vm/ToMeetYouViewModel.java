/*
 * Loads a people list by posting to /News/knowPeople on create and on each loadPeople call,
 * showing loading first. Responses go to ToMeetYouResponseListener, which is given this view
 * model. Nothing in this class writes count, people, isLoading or hasNext.
 */
package com.calrifen.live.module.message.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import message.viewmodel.callback.ToMeetYouResponseListener;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.message.ToMeetYouEntity;
import com.calrifen.live.util.http.HttpUtil;

import java.util.List;

public class ToMeetYouViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<Integer> count = new MutableLiveData<>();
    public MutableLiveData<List<ToMeetYouEntity>> people = new MutableLiveData<>();
    public boolean isLoading;

    public ToMeetYouViewModel(Application app) {
        super(app);
    }

    public void loadPeople() {

        showLoading();

        // The post carries no parameters, so every call sends an identical request.
        HttpUtil.post("/News/knowPeople", new ToMeetYouResponseListener(this));

    }

    @Override
    public void onCreate() {
        loadPeople();
    }

    /**
     * Whether the server has a further page, from the last response.
     */
    public boolean hasNext;
}
