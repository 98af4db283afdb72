/*
 * Abstract data binding base for a visitor page with a refreshable list, buttons and tip images;
 * it keeps nine of the eleven passed views in final fields and holds four variables for subclasses
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.module.usercenter.vm.VisitorViewModel;
import com.calrifen.live.ui.view.TitleView;

import e.z.a.g.adapter.BindingAdapter;

/**
 * This class supports Android data Binding.
 */
public abstract class VisitorPageBaseBinding extends ViewDataBinding
{
    public VisitorPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buy, AppCompatButton evaluateBtn
        , TextView evaluateTips, ImageView goodsImg
        , SmartRefreshLayout refreshLayout, RecyclerView rv
        , TitleView title, ImageView tvTvTip2
        , ImageView tvTvTip3, ImageView tvTvTip4
        , TextView tvTvTip5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buy = buy;
        this.evaluateBtn = evaluateBtn;
        this.evaluateTips = evaluateTips;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvTvTip2 = tvTvTip2;
        this.tvTvTip3 = tvTvTip3;
        this.tvTvTip4 = tvTvTip4;
        this.tvTvTip5 = tvTvTip5;
    }

    public final AppCompatButton evaluateBtn;
    public final TextView tvTvTip5;
    public final ImageView tvTvTip2;
    public final TextView buy;
    public final SmartRefreshLayout refreshLayout;
    public final TextView evaluateTips;
    public final RecyclerView rv;
    public final ImageView tvTvTip3;
    public final ImageView tvTvTip4;

    /**
     * The four variables start null and are public and mutable, so any holder of the binding can
     * set them; mItemDecoration is typed RecyclerView.LayoutManager and mItemDragHelper
     * OnItemClickListener.
     */
    public VisitorViewModel mViewModel;
    /**
     * Typed as the BindingAdapter imported from e.z.a.g.adapter, not the androidx data binding
     * annotation.
     */
    public BindingAdapter mAdapter;
    public RecyclerView.LayoutManager mItemDecoration;
    public com.chad.library.adapter.base.listener.OnItemClickListener mItemDragHelper;
}
