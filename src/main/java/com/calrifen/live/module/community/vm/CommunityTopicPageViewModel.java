/*
 * Serves as FollowTopicPageFragment's view model and adds nothing to BaseTopicListPageViewModel
 * beyond passing the application through.
 */
package com.calrifen.live.module.community.vm;

import android.app.Application;

import com.calrifen.live.module.common.vm.BaseTopicListPageViewModel;

public class CommunityTopicPageViewModel extends BaseTopicListPageViewModel {
    public CommunityTopicPageViewModel(Application application) {
        super(application);
    }
}
