/*
 * Abstract holder for a layout with a RecyclerView and a title view. It keeps the list view and
 * three binding variables for a concrete binding to apply: an adapter, an OnItemClickListener and
 * a RecyclerView.LayoutManager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.ui.view.TitleView;

import e.z.a.g.adapter.DefaultBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	public DefaultBindingAdapter mAdapter;
    public OnItemClickListener mTouchHelper;
    public RecyclerView.LayoutManager mItemDecoration;

	public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView recyclerView
		, TitleView titleView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}
}
