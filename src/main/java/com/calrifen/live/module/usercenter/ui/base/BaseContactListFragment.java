/*
 * Abstract base for contact-list screens. Each subclass supplies a contact type, the empty-state
 * texts and the empty-button action. initViewObservable builds the adapter for that type, wires
 * the refresh, item and follow-button listeners, observes the view model's contacts LiveData, and
 * then starts loading. Listener classes in app.usercenter.listener.contact get the fragment and
 * use the static helpers to reach its adapter, binding, view model and toast. loadContacts
 * requests the list from UserApi and routes the result to ContactListLoadListener.
 */
package com.calrifen.live.module.usercenter.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.ContactsUserEntity;
import com.calrifen.live.util.http.api.UserApi;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.ContactsUserBaseBinding;
import app.databinding.RefreshRecyclerBinding3;
import app.usercenter.listener.contact.ContactListRefreshListener;
import app.usercenter.listener.contact.FollowItemClickListener;
import app.usercenter.listener.contact.ContactItemClickListener;
import app.usercenter.listener.contact.ContactListObserver;
import app.usercenter.listener.contact.ContactListLoadListener;
import e.z.a.g.adapter.BaseDataBindingAdapter;

/**
 * 联系人列表基类
 */
public abstract class BaseContactListFragment<V extends RefreshRecyclerBinding3, VM extends BaseContactListViewModel>
        extends BaseMvvmFragment<V, VM> {

    /**
     * Null until initViewObservable runs, so getAdapter returns null before that.
     */
    public ContactListAdapter adapter;

    public abstract int getContactType();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_contact_list;
    }

    @Override
    public boolean isSetImmersion() {
        return false;
    }

    @Override
    public void initViewObservable() {
        // The adapter keeps the type read here, so a later change in getContactType does not reach
        // rows it binds.
        adapter = new ContactListAdapter(getContactType());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.refreshLayout.setOnRefreshListener(new ContactListRefreshListener(this));
        // The follow button must be registered as a child click id, or FollowItemClickListener is
        // not called for taps on it.
        adapter.addChildClickViewIds(R.id.follow_btn);
        adapter.setOnItemChildClickListener(new FollowItemClickListener(this));
        adapter.setOnItemClickListener(new ContactItemClickListener(this));

        mViewModel.contacts.observe(this, new ContactListObserver(this));

        //开始加载
        mViewModel.loadList(getContactType());
        mBinding.refreshLayout.autoRefresh();
    }

    public static class ContactListAdapter extends BaseDataBindingAdapter {

        /**
         * The contact type this adapter was created for. bindItem compares it with 2.
         */
        public final int viewType;

        public ContactListAdapter(int type) {
            super(R.layout.item_contact_list);
            viewType = type;
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object o) {
            // Both casts assume item_contact_list binds to ContactsUserBaseBinding and that the
            // items are ContactsUserEntity. Any other type throws ClassCastException.
            ContactsUserBaseBinding itemBinding = (ContactsUserBaseBinding)binding;
            final ContactsUserEntity user = (ContactsUserEntity) o;
            // The avatar view shows only for type 2 with isFollow 0. For example, type 2 with
            // isFollow 1 hides it, and type 1 hides it whatever isFollow is.
            itemBinding.avatarView.setVisibility((viewType == 2 && user.isFollow == 0) ? View.VISIBLE : View.GONE);
        }
    }

    public static void loadContacts(BaseContactListFragment fragment) {
        UserApi.getContactsList(fragment.getContactType(), new ContactListLoadListener(fragment));
    }

    public abstract void onEmptyButtonClick();

    public abstract String getEmptyText();

    public abstract String getEmptyButtonText();

    /**
     * getHintText, getButtonText and retry pass straight through to the abstract empty-state
     * members, so subclasses define them in one place.
     */
    public String getHintText() {
        return getEmptyText();
    }

    public String getButtonText() {
        return getEmptyButtonText();
    }

    public void retry() {
        onEmptyButtonClick();
    }

    public static ContactListAdapter getAdapter(BaseContactListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * getListBinding and getRefreshBinding return the same binding object.
     */
    public static RefreshRecyclerBinding3 getListBinding(BaseContactListFragment fragment) {
        return (RefreshRecyclerBinding3) fragment.mBinding;
    }

    public static RefreshRecyclerBinding3 getRefreshBinding(BaseContactListFragment fragment) {
        return (RefreshRecyclerBinding3) fragment.mBinding;
    }

    public static BaseContactListViewModel getViewModel(BaseContactListFragment fragment) {
        return (BaseContactListViewModel) fragment.mViewModel;
    }

    public static void showToast(BaseContactListFragment fragment, String message) {
        fragment.showToast(message);
    }
}
