package com.calrifen.live.module.message.vm;

import android.app.Application;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.module.usercenter.ui.ContactFragment;

public class MessageViewModel extends BaseDatabindingViewModel {
    public MessageViewModel(Application application) {
        super(application);
    }


    /**
     * Opens the contact list on top of the message page.
     */
    public void openContacts() {
        startFragment(ContactFragment.class);
    }

    /**
     * The "official recommended users" entry lists the 10003/10004 push records, which only
     * anchors receive (see UserActionNoticeView / UserOnlineNoticeView).
     */
    public boolean isRecommendEnabled() {
        return isAnchor();
    }
}
