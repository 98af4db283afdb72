/*
 * Abstract base for a layout with a refresh container and a list. Of its constructor's view
 * arguments it keeps only the RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.ui.view.TitleView;

import e.z.a.g.adapter.BindingAdapter;

public abstract class TitleRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * These three public fields have no initializer and are not set in this class, so they start as
   * null.
   */
  public BindingAdapter mListPresenter;

  public com.chad.library.adapter.base.listener.OnItemClickListener mLoadMoreAdapter;

  public RecyclerView.LayoutManager mLayoutManager;

  public TitleRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
