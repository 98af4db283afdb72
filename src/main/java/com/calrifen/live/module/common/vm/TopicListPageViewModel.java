/*
 * State of a topic list page: whether the list is empty and which topic type is shown, starting at
 * 1005. onCreate attaches one observer to each value, with the view model as lifecycle owner.
 * Because topicType has a starting value, its observer fires once it is active; isEmpty dispatches
 * only after it is first set.
 */
package com.calrifen.live.module.common.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.util.UserMananger;

import app.community.topic.listener.GreetStatusObserver;
import app.community.topic.listener.TopicListStateObserver;

public class TopicListPageViewModel extends BaseTopicListPageViewModel {

    public MutableLiveData<Boolean> isEmpty=new MutableLiveData<>();

    public MutableLiveData<Integer> topicType =new MutableLiveData<>(1005);
    public TopicListPageViewModel(Application application) {
        super(application);
    }


    /**
     * Greeting is done by users who are neither female nor anchors (the same users FindViewModel
     * queries the accost status for); only for them the list asks /ChatGreet/checkGreet.
     */
    public boolean shouldCheckGreet() {
        User user = UserMananger.getUser();
        // With no user this returns true. A user with sex 2 returns false, as does an anchor; any
        // other user returns true.
        return user == null || !(user.sex == 2 || user.isAnchor());
    }

    @Override
    public void onCreate() {
        this.isEmpty.observe(this, new GreetStatusObserver(this));

        this.topicType.observe(this,new TopicListStateObserver(this));
    }




}
