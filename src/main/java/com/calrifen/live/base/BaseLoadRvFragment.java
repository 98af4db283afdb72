/*
 * Drives a paged list. initViewObservable wires the refresh layout and the adapter's load-more
 * module, and then each refresh or load-more sets pageNum and calls requestPage. requestPage posts
 * the page and the row type, found by reflection, to HttpUtil.postList with a
 * PageListResponseListener built on this fragment. BaseRvFragment's setup must run first because
 * it creates the adapter, and pageNum is the state shared by refresh, loadMore and requestPage.
 */
package com.calrifen.live.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.entity.PageList;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.http.HttpUtil;
import com.calrifen.live.util.http.base.BaseRespond;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.live.fragment.LoadRvFragmentAdapter;
import app.live.fragment.PageListResponseListener;
import com.google.gson.JsonObject;
import e.z.a.g.adapter.BaseDataBindingAdapter;

/**
 * Paged list page: posts {"page": n, ...addRequestParams} to getRequestUrl(), shows the page's
 * list (page 1 replaces, later pages append), with pull-to-refresh and load-more. The hooks have
 * several names in the pages; each default hands on to the next name, so whichever one a page
 * overrides is used.
 */
public class BaseLoadRvFragment<V extends ViewDataBinding, VM extends BaseViewModel, T> extends BaseRvFragment<V, VM, T> {

    public int pageNum = 1;

    public SmartRefreshLayout refreshLayout;

    /**
     * Returns null when the layout holds no SmartRefreshLayout, since initViewObservable then
     * leaves the field unset.
     */
    public static SmartRefreshLayout getRefreshLayout(BaseLoadRvFragment fragment) {
        return fragment.refreshLayout;
    }

    /**
     * Each of these defaults returns the next one in the chain, ending at getRequestPath, whose
     * null means no URL has been set.
     */
    public String getRequestUrl() {
        return getListUrl();
    }

    public String getListUrl() {
        return getRequestPath();
    }

    public String getRequestPath() {
        return null;
    }

    /**
     * Called by requestPage after "page" is set. JsonObject.addProperty replaces an existing key,
     * so a hook that writes "page" overrides pageNum.
     */
    public void addRequestParams(JsonObject params) {
        setupRequest(params);
    }

    public void setupRequest(JsonObject params) {
        addParams(params);
    }

    public void addParams(JsonObject params) {
    }

    @Override
    public String getTitle() {
        return getTitleText();
    }

    public String getTitleText() {
        return getPageTitle();
    }

    public String getPageTitle() {
        return null;
    }

    /**
     * With the default chain this is false unless a page returns a title from one of the three
     * title hooks, and in that case initTitle hides the title bar.
     */
    public boolean showTitleBar() {
        return getTitle() != null;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public String getEmptyText() {
        return null;
    }

    /**
     * The empty-list view; shows getEmptyText() when there is one.
     */
    public View createEmptyView() {
        // Passing the list as parent with attachToRoot false gives the inflated view the list's
        // layout params without adding it to the list.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_list, getRecyclerView(), false);
        String text = getEmptyText();
        TextView hint = view.findViewById(R.id.hint);
        if (text != null && hint != null) {
            hint.setText(text);
        }
        return view;
    }

    @Override
    public BaseDataBindingAdapter createAdapter(int layoutId) {
        return new LoadRvFragmentAdapter(this, layoutId);
    }

    /**
     * Extra binding of one row, after the item is bound.
     */
    public void onBindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
    }

    public void onPageLoaded(BaseRespond<PageList<T>> respond) {
        onDataLoaded(respond);
    }

    public void onDataLoaded(BaseRespond<PageList<T>> respond) {
    }

    public RecyclerView getRecyclerView() {
        return findView(mBinding.getRoot(), RecyclerView.class);
    }

    @Override
    public void initTitle(TitleView titleView) {
        if (showTitleBar()) {
            super.initTitle(titleView);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The lookup by id comes first, and only a layout without that id falls back to the first
        // SmartRefreshLayout found in the view tree.
        refreshLayout = mBinding.getRoot().findViewById(R.id.refresh_layout);
        if (refreshLayout == null) {
            refreshLayout = findView(mBinding.getRoot(), SmartRefreshLayout.class);
        }
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(isRefreshEnabled());
            // Paging comes from the adapter's load-more module, so the refresh layout's own
            // load-more stays off and one page end cannot fire two requests.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(layout -> refresh());
        }
        // getAdapter is non-null here only because super.initViewObservable created the adapter
        // above.
        BaseLoadMoreModule loadMoreModule = getAdapter().getLoadMoreModule();
        loadMoreModule.setEnableLoadMore(isLoadMoreEnabled());
        loadMoreModule.setOnLoadMoreListener(this::loadMore);
        showProgressDialog();
        requestPage();
    }

    /**
     * Resets to page 1 before requesting, so a pull after page 3 has loaded asks for page 1 again.
     */
    public void refresh() {
        pageNum = 1;
        requestPage();
    }

    public void loadMore() {
        // pageNum rises before the request is sent, so the first load-more after page 1 asks for
        // page 2.
        pageNum++;
        requestPage();
    }

    public void requestPage() {
        JsonObject params = new JsonObject();
        params.addProperty("page", pageNum);
        addRequestParams(params);
        HttpUtil.postList(getRequestUrl(), params, new PageListResponseListener(this), getItemType());
    }

    /**
     * The row type, from the third type argument.
     */
    public Type getItemType() {
        // Walks up from the runtime class and stops before BaseLoadRvFragment itself. Example: for
        // class A extends BaseLoadRvFragment<B, M, Item>, A's generic superclass has three
        // arguments and Item is returned. If a middle class still passes its own T, that
        // TypeVariable is skipped and the walk moves on to the superclass.
        for (Class<?> c = getClass(); c != null && c != BaseLoadRvFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 2 && !(args[2] instanceof java.lang.reflect.TypeVariable)) {
                    return args[2];
                }
            }
        }
        // Reached when no class in the chain names a concrete third argument, for example a raw
        // subclass, so Object.class is what goes to HttpUtil.postList.
        return Object.class;
    }

    /**
     * Depth-first preorder search. It checks the view itself first, returns the first match in
     * child order, and returns null when the tree has none; getRecyclerView repeats this search on
     * every call.
     */
    public static <E extends View> E findView(View view, Class<E> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                E found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
