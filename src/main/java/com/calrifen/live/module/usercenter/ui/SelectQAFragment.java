/*
 * Shows a vertical list of question entries for selection. initViewObservable builds the adapter
 * and attaches it with a LinearLayoutManager to the binding's recycler view. It sends item taps to
 * SelectQAItemClickListener and feeds the view model's qaList into QaListObserver, both of which
 * receive this fragment. Code outside the fragment reaches the adapter through the static
 * getAdapter accessor.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.VisitQAEntity;
import com.calrifen.live.module.usercenter.vm.SelectQAViewModel;

import app.databinding.BaseRecyclerBinding;
import app.databinding.VisitQaBinding;
import app.live.fragment.BaseMvvmFragment;
import app.usercenter.listener.QaListObserver;
import app.usercenter.listener.SelectQAItemClickListener;
import e.z.a.g.adapter.BaseDataBindingAdapter;

/**
 * <p>
 * 选择问题fragment
 */
public class SelectQAFragment extends BaseMvvmFragment<BaseRecyclerBinding, SelectQAViewModel> {

    /**
     * Null until initViewObservable runs, and replaced with a fresh adapter each time that method
     * is called.
     */
    public SelectQAFragment.SelectQAAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_select_qa;
    }

    @Override
    public void initViewObservable() {
        adapter = new SelectQAFragment.SelectQAAdapter();
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(layout);

        adapter.setOnItemClickListener(new SelectQAItemClickListener(this));
        mViewModel.qaList.observe(this, new QaListObserver(this));
    }

    /**
     * Each row inflates item_select_qa; bindItem casts the binding to VisitQaBinding and the item
     * to VisitQAEntity, so list data must be VisitQAEntity objects or the casts throw
     * ClassCastException.
     */
    public static class SelectQAAdapter extends BaseDataBindingAdapter {

        public SelectQAAdapter() {
            super(R.layout.item_select_qa);
        }

        @Override
        public void bindItem(BaseDataBindingHolder baseDataBindingHolder, ViewDataBinding viewDataBinding, Object item) {
            VisitQaBinding binding=  (VisitQaBinding) viewDataBinding;
            VisitQAEntity entity = (VisitQAEntity) item;

        }
    }

    /**
     * Static read of the adapter field; returns null if initViewObservable has not run yet.
     */
    public static SelectQAFragment.SelectQAAdapter getAdapter(SelectQAFragment fragment) {
        return fragment.adapter;
    }
}
