/*
 * Shows chat income as a linear list built on BaseRvFragment, which gets the item and page layouts
 * from the overrides here. Once the base view observers are set up, initViewObservable starts the
 * details request and hands it a ChatIncomeListener bound to this fragment.
 */
package com.calrifen.live.module.usercenter.ui.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.base.BaseRvFragment;
import com.calrifen.live.entity.usercenter.ChatIncomeEntity;
import com.calrifen.live.module.usercenter.vm.income.ChatIncomeViewModel;
import com.calrifen.live.util.http.api.UserApi;

import app.databinding.RecyclerTitleBinding;
import app.usercenter.income.listener.ChatIncomeListener;

public class ChatIncomeFragment
    extends BaseRvFragment<RecyclerTitleBinding, ChatIncomeViewModel, ChatIncomeEntity> {

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Called after super, so the base setup runs first. The request is issued each time this
        // hook runs, with no caching in this class.
        UserApi.getImInComeDetails(new ChatIncomeListener(this));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_chat_income_list;
    }

    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_common_rv_list;
    }

    @Override
    public String getTitle() {
        return "聊天";
    }

    /**
     * Left empty because the data here comes from the request in initViewObservable, not from this
     * hook.
     */
    @Override
    public void initData() {

    }
}
