/*
 * Lists gift income through BaseLoadRvFragment, which is given a list endpoint path, an item
 * layout and a linear layout manager. No extra request parameters are added, so the request
 * carries only what the base class puts in params.
 */
package com.calrifen.live.module.usercenter.ui.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseLoadRvFragment;
import com.calrifen.live.entity.usercenter.GiftIncomeEntity;
import com.calrifen.live.module.usercenter.vm.income.GiftInComeViewHolder;

import app.databinding.TitleRefreshBinding;
import com.google.gson.JsonObject;

public class GiftIncomeFragment
    extends BaseLoadRvFragment<TitleRefreshBinding, GiftInComeViewHolder, GiftIncomeEntity> {
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Adds nothing to params, so the gift list is not filtered by an extra field, unlike the
     * statistics pages, which add a tag.
     */
    @Override
    public void setupRequest(JsonObject params) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_gift_income;
    }

    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_load_rv_list;
    }

    @Override
    public String getTitle() {
        return "礼物";
    }

    @Override
    public String getListUrl() {
        // Relative path of the list endpoint handed to the base class.
        return "/ConsumerDetails/profitGiftList";
    }

    @Override
    public void initData() {

    }
}
