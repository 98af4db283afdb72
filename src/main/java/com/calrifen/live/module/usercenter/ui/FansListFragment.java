/*
 * Shows the fans list, contact type 2. Its empty state offers a button to publish a post, and the
 * button only leads there after real-name verification.
 */
package com.calrifen.live.module.usercenter.ui;

import com.calrifen.live.module.community.ui.PublishTopicFragment;
import com.calrifen.live.module.usercenter.ui.base.BaseContactListFragment;
import com.calrifen.live.module.usercenter.ui.base.BaseContactListViewModel;
import com.calrifen.live.util.UserMananger;

import app.databinding.RefreshRecyclerBinding3;
import app.live.dialog.RealNameHintDialog;

public class FansListFragment extends BaseContactListFragment<RefreshRecyclerBinding3, BaseContactListViewModel> {
    public RealNameHintDialog dialog;

    @Override
    public String getEmptyText() {
        return "还没有粉丝？\n也许发条动态就好了";
    }

    @Override
    public int getContactType() {
        return 2;
    }

    @Override
    public String getEmptyButtonText() {
        return "前往发动态";
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    @Override
    public void onEmptyButtonClick() {
        // A realNameStatus of 1 goes straight to the publish screen. Any other value shows the
        // hint dialog instead.
        if (UserMananger.getUser().realNameStatus == 1) {
            //实名认证
            startContainerActivity(PublishTopicFragment.class);
        } else {
            // The dialog is created on the first tap and reused on later taps.
            if(dialog == null){
                dialog = new RealNameHintDialog(getActivity());
            }
            dialog.show();
        }
    }
}
