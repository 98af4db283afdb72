/*
 * A binding adapter that attaches an adapter, its item click listener and a layout manager to a
 * RecyclerView, skipping each step when its argument is null.
 */
package com.calrifen.live.util.binding.viewadapter.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import e.z.a.g.adapter.BaseDataBindingAdapter;

/**
 * RecyclerView自定义属性的使用
 */
public class RvAdapter {

    public static void initRv(final RecyclerView recyclerView, BaseDataBindingAdapter viewAdapter,
                              RecyclerView.LayoutManager layoutManager, OnItemClickListener listener) {
        if (viewAdapter != null) {
            recyclerView.setAdapter(viewAdapter);
            // The listener is attached only when an adapter is given, because it is set on the
            // adapter and not on the RecyclerView.
            if (listener != null) {
                viewAdapter.setOnItemClickListener(listener);
            }
        }
        // The layout manager is applied independently, so it can be bound even when no adapter is
        // passed.
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }
}
