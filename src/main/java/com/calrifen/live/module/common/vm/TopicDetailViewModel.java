/*
 * Loads one topic when the view model is created. onCreate reads the topic id from the arguments
 * and starts the detail request, passing this view model to the response listener. onLoadFailed is
 * the hook that closes the page when the topic cannot be loaded.
 */
package com.calrifen.live.module.common.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.util.http.api.CommunityApi;

import app.community.topic.listener.TopicDetailResponseListener;

public class TopicDetailViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<CommunityTopicEntity>  topicDetail=new MutableLiveData<>();

    public long topicId;

    public TopicDetailViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        Bundle bundle=getArguments();
        if(bundle!=null){
            // With no arguments, topicId stays 0 and the request is still sent with that id.
            topicId=bundle.getLong("Id");
            bundle.getLong("user_id");
        }
        CommunityApi.getTopicDetail(topicId, new TopicDetailResponseListener(this));
    }

    /**
     * Without the topic the page has nothing to show (every tap waits for topicDetail), so it is
     * closed; the listener's base onError has already shown the server's message.
     */
    public void onLoadFailed() {
        closePage();
    }



}
