package com.calrifen.live.util.binding.viewadapter.view;

import androidx.recyclerview.widget.RecyclerView;

import e.g.a.a.a.e.g_2;
import e.z.a.g.adapter.b_2;

/**
 * RecyclerView自定义属性的使用
 */
public class RvAdapter {

    /**
     * Each argument is optional; null skips that part. The click listener is attached only when an
     * adapter is also given.
     */
    public static void initRv(final RecyclerView recyclerView, b_2 viewAdapter,
                              RecyclerView.LayoutManager layoutManager, g_2 listener) {
        if (viewAdapter != null) {
            recyclerView.setAdapter(viewAdapter);
            if (listener != null) {
                viewAdapter.setOnItemClickListener(listener);
            }
        }
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }
}
