/*
 * Shows recommended users in a three-column grid and has an add button wired to
 * RecommendFollowClickListener. initData sets up the list, shows a progress dialog and asks
 * UserApi for the recommendation list, and RecommendUsersResponseListener receives the reply. The
 * click listeners reach the adapter and view model through the static getters. FriendAdapter's
 * selectedUsers list decides which items are drawn checked, and the right title button leads home
 * through the view model.
 */
package com.calrifen.live.module.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.login.vm.RecommendFriendViewModel;
import com.calrifen.live.util.http.api.UserApi;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.RecommendFriendBinding;
import app.databinding.UserInfoBinding3;
import app.login.listeners.RecommendItemDecoration;
import app.login.listeners.RecommendItemClickListener;
import app.login.listeners.RecommendUsersResponseListener;
import app.login.listeners.RecommendFollowClickListener;
import e.z.a.g.adapter.BaseDataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendFriendFragment extends BaseMvvmFragment<RecommendFriendBinding, RecommendFriendViewModel> {

    /**
     * Created in initData and null before it runs, so the static getter returns null until then.
     */
    public FriendAdapter friendAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recommend_friend;
    }


    @Override
    public void initData() {
        friendAdapter = new FriendAdapter();
        // Each row holds three spans; for example, 7 users fill rows of 3, 3 and 1.
        mBinding.rvFriends.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvFriends.setAdapter(friendAdapter);
        mBinding.rvFriends.addItemDecoration(new RecommendItemDecoration(this));
        friendAdapter.setOnItemClickListener(new RecommendItemClickListener(this));
        // The progress dialog opens before the request so it covers the wait for the list.
        showProgressDialog();
        UserApi.getLoginRecommendList(new RecommendUsersResponseListener(this));
        mBinding.btnAdd.setOnClickListener(new RecommendFollowClickListener(this));
    }

    @Override
    public void onRightClick() {
        // super runs first, so the base class's own right-click handling happens before goHome.
        super.onRightClick();
        mViewModel.goHome();
    }

    public static class FriendAdapter extends BaseDataBindingAdapter {

        /**
         * Holds the selection state; bindItem tests membership with contains, which relies on
         * User's equals, and changing this list does not redraw any row until the adapter is
         * notified.
         */
        public List<User> selectedUsers = new ArrayList<>();

        public FriendAdapter() {
            super(R.layout.item_recommend_list);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
            UserInfoBinding3 viewBinding = (UserInfoBinding3) binding;
            User model = (User) item;
            // The avatar view shows the check or uncheck icon, chosen only by whether the user is
            // in selectedUsers.
            viewBinding.avatarView.setImageResource(selectedUsers.contains(model) ? R.mipmap.ic_recommend_check : R.mipmap.ic_recommend_uncheck);
        }
    }

    public static FriendAdapter getFriendAdapter(RecommendFriendFragment fragment) {
        return fragment.friendAdapter;
    }

    public static RecommendFriendViewModel getViewModel(RecommendFriendFragment fragment) {
        return fragment.mViewModel;
    }
}
