/*
 * Manages a list of say-hi entries with pull-to-refresh, a delete button on each row and an edit
 * dialog. initView installs a SayHiSwipeHolder as the adapter, adds the refresh and child-click
 * listeners, then triggers the first load. initViewObservable answers the view model's sayHiEvent
 * through SayHiDialogObserver. The dialog and the adapter are exposed through getters and setters
 * to code that holds the fragment.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrifen.live.R;
import com.calrifen.live.entity.message.SayHiEntity;
import com.calrifen.live.module.message.vm.SayHiSettingViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.AbstractSayHiSettingBinding;
import app.databinding.AbstractSayHiItemBinding;
import app.message.listener.SayHiSwipeHolder;
import app.message.listener.SayHiRefreshListener;
import app.message.listener.SayHiItemClickListener;
import app.message.listener.SayHiDialogObserver;
import e.z.a.g.adapter.DefaultBindingAdapter;
import app.live.dialog.SayHiEditDialog;

public class SayHiSettingFragment extends BaseMvvmFragment<AbstractSayHiSettingBinding, SayHiSettingViewModel> {
    public DefaultBindingAdapter<SayHiEntity, AbstractSayHiItemBinding> sayHiAdapter;
    public SayHiEditDialog sayHiEditDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_say_hi_setting;
    }

    @Override
    public void initView() {
        sayHiAdapter = new SayHiSwipeHolder(this,R.layout.item_say_hi_setting);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(sayHiAdapter);
        mBinding.refreshLayout.setOnRefreshListener(new SayHiRefreshListener(this));
        // Child clicks are dispatched only for ids registered here, so without this the delete
        // view would never reach SayHiItemClickListener.
        sayHiAdapter.addChildClickViewIds(R.id.delete);
        sayHiAdapter.setOnItemChildClickListener(new SayHiItemClickListener(this));
        // autoRefresh runs last, after the adapter and the refresh listener are in place, so the
        // initial load has both a list and a listener.
        mBinding.refreshLayout.autoRefresh();
    }
    @Override
    public void initViewObservable() {
       mViewModel.sayHiEvent.observe(this, new SayHiDialogObserver(this));

    }

    public static DefaultBindingAdapter<SayHiEntity, AbstractSayHiItemBinding> getSayHiAdapter(SayHiSettingFragment fragment) {
        return fragment.sayHiAdapter;
    }

    public SayHiEditDialog getSayHiEditDialog() {
        return sayHiEditDialog;
    }

    public void setSayHiEditDialog(SayHiEditDialog sayHiEditDialog) {
        this.sayHiEditDialog = sayHiEditDialog;
    }

    public static AbstractSayHiSettingBinding getBinding(SayHiSettingFragment fragment) {
        return fragment.mBinding;
    }

    public DefaultBindingAdapter<SayHiEntity, AbstractSayHiItemBinding> getSayHiAdapter() {
        return getSayHiAdapter(this);
    }
}
