/*
 * One page of the income statistics pager: a list loaded from the profit list endpoint and
 * filtered by a tab value, with pull-to-refresh turned off. The value is held both in tabType and
 * under the "tag" argument key. onCreate reads it back from the arguments, and setupRequest writes
 * it into the request params under the same key. That way, a page the system rebuilds through the
 * empty constructor still requests its own tab.
 */
package com.calrifen.live.module.usercenter.ui.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseLoadRvFragment;
import com.calrifen.live.entity.usercenter.PaymentEntity;
import com.calrifen.live.module.usercenter.vm.income.InComeStatisticsPageViewModel;

import app.databinding.TitleRefreshBinding;
import com.google.gson.JsonObject;

public class InComeStatisticsPageFragment
    extends BaseLoadRvFragment<
    TitleRefreshBinding, InComeStatisticsPageViewModel, PaymentEntity> {
    /**
     * Tab value sent as the request's tag. The constructor sets it, and onCreate re-reads it.
     */
    public int tabType;

    // the system re-creates a page with this one, after a rotation or a restore
    public InComeStatisticsPageFragment() {
    }

    /**
     * The tab value is kept in the arguments too, so a page the system re-creates keeps it.
     */
    public InComeStatisticsPageFragment(int tab) {
        super();
        tabType = tab;
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tab);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites tabType from the arguments, which restores it after the empty constructor was
        // used. If the bundle holds no "tag", getInt gives 0.
        tabType = getArguments().getInt("tag");
    }

    @Override
    public void setupRequest(JsonObject params) {
        // For example, the page built with 4 sends tag=4 along with whatever the base class puts
        // in params.
        params.addProperty("tag", Integer.valueOf(tabType));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_payment_detail;
    }

    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_load_rv_list;
    }

    @Override
    public String getTitle() {
        // Null title, because the tab label comes from the parent's titles list.
        return null;
    }

    /**
     * Status bar handling, pull-to-refresh and page statistics are all turned off for this
     * embedded page.
     */
    @Override
    public boolean isSetImmersion() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    @Override
    public String getListUrl() {
        return "/ConsumerDetails/profitList";
    }
}
