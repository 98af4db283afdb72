/*
 * User center page built on BaseLazyInitFragment, with no lazy-init work of its own. After the
 * base class setup, initViewObservable subscribes six view-model LiveData streams to dedicated
 * observer classes, each given this fragment. Visitor, friend and follow users drive the top,
 * middle and bottom avatars. The unread count drives the income badge, refreshEvent a dialog
 * observer, and userLiveData an identity observer, all of which reach the views through
 * getBinding.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseLazyInitFragment;
import com.calrifen.live.module.usercenter.vm.UserCengerViewModel;

import app.databinding.UserCenterInfoBindingBase;
import app.usercenter.listener.BottomAvatarObserver;
import app.usercenter.listener.IncomeBadgeObserver;
import app.usercenter.listener.MiddleAvatarObserver;
import app.usercenter.listener.TopAvatarObserver;
import app.usercenter.listener.UserCenterDialogObserver;
import app.usercenter.listener.UserIdentityObserver;

/**
 * <p>
 * 用户中心页
 */
public class UserCenterFragment extends BaseLazyInitFragment<UserCenterInfoBindingBase, UserCengerViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_center_page;
    }

    @Override
    public void onLazyInit() {
    }

    @Override
    public void initViewObservable() {
        // Base setup runs first, so anything it registers is in place before this page's own
        // observers.
        super.initViewObservable();
        mViewModel.visitorUser.observe(this, new TopAvatarObserver(this));
        mViewModel.friendUser.observe(this, new MiddleAvatarObserver(this));
        mViewModel.followUser.observe(this, new BottomAvatarObserver(this));
        mViewModel.unreadCount.observe(this, new IncomeBadgeObserver(this));
        mViewModel.refreshEvent.observe(this, new UserCenterDialogObserver(this));
        mViewModel.userLiveData.observe(this, new UserIdentityObserver(this));
    }

    /**
     * Static accessor that returns the base class's mBinding as is.
     */
    public static UserCenterInfoBindingBase getBinding(UserCenterFragment fragment) {
        return fragment.mBinding;
    }
}
