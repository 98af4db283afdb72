/*
 * One tab of the payment list. It loads records from /ConsumerDetails/detailsList into a vertical
 * list with refresh turned off. Its tab type is sent as the tag request parameter. The type is
 * kept both in a field and in the arguments bundle, so it survives the fragment being re-created.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseLoadRvFragment;
import com.calrifen.live.entity.usercenter.PaymentEntity;
import com.calrifen.live.module.usercenter.vm.PaymentDetailPageViewModel;

import com.google.gson.JsonObject;
import app.databinding.TitleRefreshBinding;

public class PaymentDetailPageFragment extends BaseLoadRvFragment<TitleRefreshBinding, PaymentDetailPageViewModel, PaymentEntity> {
    /**
     * The tab type sent as the tag parameter; onCreate sets it again from the arguments.
     */
    public int tabType;

    // the system re-creates a page with this one, after a rotation or a restore
    public PaymentDetailPageFragment() {
    }

    /**
     * Writes the type to the arguments as well as the field. After a re-creation through the
     * no-argument constructor, only the arguments hold it.
     */
    public PaymentDetailPageFragment(int tabTypeIndex) {
        tabType = tabTypeIndex;
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tabTypeIndex);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments to be set. getArguments returns null for a fragment built with
        // the empty constructor that was never given arguments.
        tabType = getArguments().getInt("tag");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_load_rv_list;
    }

    @Override
    public boolean isSetImmersion() {
        return false;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_payment_detail;
    }

    @Override
    public String getRequestUrl() {
        return "/ConsumerDetails/detailsList";
    }

    @Override
    public String getEmptyText() {
        return null;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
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
    public void addParams(JsonObject params) {
        // Adds the tab type to each request, for example tag 3 for the third tab.
        params.addProperty("tag", tabType);
    }
}
