package com.calrifen.live.module.common.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.community.topic.listener.GreetStatusObserver;
import app.community.topic.listener.TopicListStateObserver;

public class TopicListPageViewModel extends BaseTopicListPageViewModel {

    public MutableLiveData<Boolean> isEmpty=new MutableLiveData<>();

    public MutableLiveData<Integer> topicType =new MutableLiveData<>(1005);
    public TopicListPageViewModel(Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        this.isEmpty.observe(this, new GreetStatusObserver(this));

        this.topicType.observe(this,new TopicListStateObserver(this));
    }




}
