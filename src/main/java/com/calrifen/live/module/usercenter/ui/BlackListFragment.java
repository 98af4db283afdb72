/*
 * Shows the black list as a pull-to-refresh RecyclerView of User rows. initViewObservable builds
 * the adapter, hands refreshing to BlackListRefreshListener, prepares an empty view and then
 * starts a refresh. loadBlackList asks UserApi for the list and passes a BlackListLoadListener
 * bound to this fragment. Taps on a row's delete view go to BlackListItemClickListener. The static
 * getters let these listener objects, which hold only the fragment, reach its adapter, empty view
 * and binding.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.BlackListViewModel;
import com.calrifen.live.util.http.api.UserApi;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.RefreshListBindingBase;
import app.databinding.UserAvatarBinding;
import app.usercenter.listener.BlackListItemClickListener;
import app.usercenter.listener.BlackListLoadListener;
import app.usercenter.listener.BlackListRefreshListener;
import e.z.a.g.adapter.BaseDataBindingAdapter;

public class BlackListFragment extends BaseMvvmFragment<RefreshListBindingBase, BlackListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_black_list;
    }

    /**
     * Public and assigned in initViewObservable; before that runs it is null, so getAdapter
     * returns null as well.
     */
    public BlackListAdapter mAdapter;
    public View mEmptyView;

    @Override
    public void initViewObservable() {
        mAdapter = new BlackListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.refreshLayout.setOnRefreshListener(new BlackListRefreshListener(this));
        // Inflated with the RecyclerView as parent but not attached, so it gets matching layout
        // params and can still be set on the adapter later.
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_list, mBinding.recyclerView, false);
        mBinding.refreshLayout.autoRefresh();

        // Only views registered here reach the item-child listener, so the delete id is added
        // before the listener is set.
        mAdapter.addChildClickViewIds(R.id.delete);
        mAdapter.setOnItemChildClickListener(new BlackListItemClickListener(this));
    }

    public void loadBlackList() {
        UserApi.getBlackList(new BlackListLoadListener(this));
    }

    public static class BlackListAdapter extends BaseDataBindingAdapter<User, UserAvatarBinding> {

        public BlackListAdapter() {
            super(R.layout.item_black_list);
        }

        @Override
        public void bindItem(BaseDataBindingHolder helper, UserAvatarBinding baseBinding, User item) {

        }
    }

    public static BlackListAdapter getAdapter(BlackListFragment fragment) {
        return fragment.mAdapter;
    }

    public static View getEmptyView(BlackListFragment fragment) {
        return fragment.mEmptyView;
    }

    public static RefreshListBindingBase getBinding(BlackListFragment fragment) {
        return fragment.mBinding;
    }
}
