/*
 * User search screen. Results are requested by page through UserApi.searchUser with the current
 * keyword, and the replies go to SearchUserResponseListener. pageIndex records the last page
 * requested; load-more advances it and asks for the next page with the same keyword. An empty
 * keyword skips the request and clears the list instead. Editor, back and item-click listeners are
 * separate classes that reach the adapter, binding, page index and empty view through the static
 * accessors.
 */
package com.calrifen.live.module.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.module.common.vm.SearchUserViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.api.UserApi;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.live.fragment.BaseMvvmFragment;
import app.databinding.FindUserItemBinding;
import app.databinding.SearchUserBinding;
import app.community.listener.SearchUserItemClickListener;
import app.community.listener.SearchUserBackListener;
import app.community.listener.SearchUserEditorListener;
import app.community.listener.SearchUserResponseListener;
import e.z.a.g.adapter.BaseDataBindingAdapter;
import app.live.notice.LoadMoreView;

public class SearchUserFragment extends BaseMvvmFragment<SearchUserBinding, SearchUserViewModel> {

    public SearchUserAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * The search term used for every page request. It is set through setKeyword and is not read
     * from the input box in this class.
     */
    public String keyword;
    /**
     * The last page requested. Load-more pre-increments it, so after page 1 the next request is
     * for page 2.
     */
    public int pageIndex;
    public View emptyView;

    public static SearchUserAdapter getAdapter(SearchUserFragment fragment) {
        return fragment.adapter;
    }

    public static ViewDataBinding getBinding(SearchUserFragment fragment) {
        return fragment.mBinding;
    }

    public static int getPageIndex(SearchUserFragment fragment) {
        return fragment.pageIndex;
    }

    public static View getEmptyView(SearchUserFragment fragment) {
        return fragment.emptyView;
    }

    public static String setKeyword(SearchUserFragment fragment, String keyword) {
        fragment.keyword = keyword;
        return keyword;
    }

    /**
     * Goes through getPageList, so an empty keyword clears the list instead of requesting.
     */
    public static void loadPage(SearchUserFragment fragment, int pageIndex) {
        fragment.getPageList(pageIndex);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_user;
    }

    @Override
    public void initViewObservable() {
        layoutManager = new LinearLayoutManager(getActivity());
        mBinding.resultList.setLayoutManager(layoutManager);
        adapter = new SearchUserAdapter();
        mBinding.resultList.setAdapter(adapter);
        // resultList serves as the parent only for layout params. attachToRoot false leaves the
        // view unattached until it is set as an empty view.
        emptyView = this.getLayoutInflater().inflate(R.layout.layout_empty_list, mBinding.resultList, false);
        ((TextView) emptyView.findViewById(R.id.hint)).setText("暂无此用户");
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // ++pageIndex updates the field before the call; for example, at 1 it requests page 2.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getPageList(++pageIndex));
        adapter.setOnItemClickListener(new SearchUserItemClickListener(this));
        mBinding.cancelView.setOnClickListener(new SearchUserBackListener(this));
        mBinding.searchInput.setOnEditorActionListener(new SearchUserEditorListener(this));
    }

    public final void getPageList(int pageIndex) {
        // Only a non-empty keyword sends a request. The page number is stored first, where
        // getPageIndex can read it while the reply is handled.
        if (!StringUtils.isNull(keyword)) {
            this.pageIndex = pageIndex;
            UserApi.searchUser(keyword, this.pageIndex, new SearchUserResponseListener(this));
            return;
        }
        // With an empty keyword the items are cleared and load-more is marked as ended, so
        // reaching the bottom no longer fires it. The progress dialog is then hidden and the empty
        // view removed, which leaves a blank list.
        adapter.setNewInstance(null);
        adapter.getLoadMoreModule().loadMoreEnd();
        adapter.getLoadMoreModule().loadMoreComplete();
        dissmissProgressDialog();
        adapter.removeEmptyView();
    }

    /**
     * Row adapter using item_find_user. Implementing LoadMoreModule is what gives it the load-more
     * module that initViewObservable configures.
     */
    public class SearchUserAdapter extends BaseDataBindingAdapter implements LoadMoreModule {

        public SearchUserAdapter() {
            super(R.layout.item_find_user);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding viewDataBinding, Object o) {
            FindUserItemBinding itemBinding = (FindUserItemBinding) viewDataBinding;
            FindUserEntity user = (FindUserEntity) o;
        }
    }

    /**
     * These instance methods delegate to the static accessors above.
     */
    public SearchUserAdapter getAdapter() {
        return getAdapter(this);
    }

    public String setKeyword(String keyword) {
        return setKeyword(this, keyword);
    }

    public void loadPage(int pageIndex) {
        loadPage(this, pageIndex);
    }

    public View getEmptyView() {
        return getEmptyView(this);
    }
}
