/*
 * Sets up a single-list page in initViewObservable. After the parent setup it fills the title view
 * if the layout has one, then creates the adapter from getItemLayoutId through createAdapter.
 * Finally it pushes the adapter, the click listener and the layout manager into the binding.
 */
package com.calrifen.live.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.R;
import com.calrifen.live.ui.view.TitleView;

import app.live.fragment.BaseMvvmFragment;
import e.z.a.g.adapter.BaseDataBindingAdapter;
import e.z.a.g.adapter.BindingAdapter;

/**
 * Page with a title and one list: the rows use getItemLayoutId(), the list
 * createLayoutManager(); the adapter (variable 4), this page as item click listener (variable 7)
 * and the layout manager (variable 1) are handed to the layout's binding.
 */
public class BaseRvFragment<V extends ViewDataBinding, VM extends BaseViewModel, T> extends BaseMvvmFragment<V, VM> implements OnItemClickListener {

    public static final int VARIABLE_ADAPTER = 4;

    public static final int VARIABLE_ITEM_CLICK = 7;

    public static final int VARIABLE_LAYOUT_MANAGER = 1;

    public BaseDataBindingAdapter<T, ViewDataBinding> listAdapter;

    public int getItemLayoutId() {
        return 0;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    public String getTitle() {
        return null;
    }

    /**
     * The adapter for rows of this layout id.
     */
    public BaseDataBindingAdapter createAdapter(int layoutId) {
        return new BindingAdapter(layoutId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Layouts without a title view are allowed, and initTitle is then never called.
        TitleView titleView = mBinding.getRoot().findViewById(R.id.title_view);
        if (titleView != null) {
            initTitle(titleView);
        }
        // listAdapter stays null until this line runs, so getAdapter returns null before
        // initViewObservable.
        listAdapter = createAdapter(getItemLayoutId());
        mBinding.setVariable(VARIABLE_ADAPTER, listAdapter);
        mBinding.setVariable(VARIABLE_ITEM_CLICK, this);
        mBinding.setVariable(VARIABLE_LAYOUT_MANAGER, createLayoutManager());
        // Runs the bindings now instead of on the next frame, so the RecyclerView already has its
        // adapter and layout manager when this method returns.
        mBinding.executePendingBindings();
    }

    public void initTitle(TitleView titleView) {
        String title = getTitle();
        // A null title leaves the title view's own text unchanged.
        if (title != null) {
            titleView.setTitle(title);
        }
    }

    public BaseDataBindingAdapter<T, ViewDataBinding> getAdapter() {
        return listAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
