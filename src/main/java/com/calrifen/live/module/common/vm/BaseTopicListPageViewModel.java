/*
 * Shared state for topic list pages: two LiveData flags, one for refreshing and one for loading
 * more, both false at the start.
 */
package com.calrifen.live.module.common.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;

public class BaseTopicListPageViewModel extends BaseDatabindingViewModel {
    public MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLoadingMore = new MutableLiveData<>(false);


    public BaseTopicListPageViewModel(Application application) {
        super(application);
    }
}
