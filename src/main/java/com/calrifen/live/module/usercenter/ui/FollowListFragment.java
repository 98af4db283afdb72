/*
 * Shows the following list, contact type 1. Its empty-state button opens the home screen with a
 * tab index in the extras.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;

import com.calrifen.live.module.common.ui.HomeActivity;
import com.calrifen.live.module.usercenter.ui.base.BaseContactListFragment;
import com.calrifen.live.module.usercenter.ui.base.BaseContactListViewModel;

import app.databinding.RefreshRecyclerBinding3;

public class FollowListFragment extends BaseContactListFragment<RefreshRecyclerBinding3, BaseContactListViewModel> {
    @Override
    public String getEmptyText() {
        return "还没有关注别人,\n你都不主动我们怎么会有故事";
    }

    @Override
    public int getContactType() {
        return 1;
    }

    @Override
    public String getEmptyButtonText() {
        return "前往发现";
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    @Override
    public void onEmptyButtonClick() {
        Bundle extras = new Bundle();
        // The home activity receives 1 under the key index.
        extras.putInt("index", 1);
        HomeActivity.start(getActivity(), extras);
    }
}
