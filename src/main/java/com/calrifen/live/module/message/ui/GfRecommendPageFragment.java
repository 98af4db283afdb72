/*
 * One page of recommended users. The page type picks which list the server returns. The list,
 * paging and requests come from BaseLoadRvFragment, and this class supplies the URL, the type
 * parameter, the item layout, the adapter and the empty view. The type lives in the arguments, so
 * a page re-created by the system with the no-argument constructor gets its type back in onCreate.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseLoadRvFragment;
import com.calrifen.live.entity.community.CommunityUserData;
import com.calrifen.live.module.message.vm.GfRecommendPageViewModel;

import app.databinding.TitleRefreshBinding;
import e.z.a.g.adapter.BaseDataBindingAdapter;
import e.z.a.g.adapter.OnlineRecordAdapter;

import com.google.gson.JsonObject;

public class GfRecommendPageFragment
        extends BaseLoadRvFragment<TitleRefreshBinding, GfRecommendPageViewModel, CommunityUserData> {

    public int pageType;

    // the system re-creates a page with this one, after a rotation or a restore
    public GfRecommendPageFragment() {
    }

    public GfRecommendPageFragment(int type) {
        this.pageType = type;
        Bundle bundle = new Bundle();
        // Stored in the arguments, so the type survives re-creation. Setting the field alone would
        // lose it.
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs for both constructors. A page made with the no-argument constructor and given
        // no arguments would fail here.
        pageType = getArguments().getInt("type");
    }

    @Override
    public void addRequestParams(JsonObject params) {
        // Every list request carries the page type. Example: the second tab sends type 10004.
        params.addProperty("type", Integer.valueOf(pageType));
    }

    @Override
    public String getRequestUrl() {
        return "/PushNotice/pushNoticeList";
    }

    @Override
    public String getPageTitle() {
        // There is no title, because showTitleBar returns false and the parent screen supplies the
        // tabs.
        return null;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_load_rv_list;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_user_online_record;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    @Override
    public boolean isSetImmersion() {
        return false;
    }

    @Override
    public View createEmptyView() {
        // Inflated without a parent, so the base class decides where the empty view is placed.
        return LayoutInflater.from(getActivity()).inflate(R.layout.empty_user_online_record_list, null);
    }

    @Override
    public BaseDataBindingAdapter createAdapter(int viewType) {
        return new OnlineRecordAdapter(getActivity());
    }
}
