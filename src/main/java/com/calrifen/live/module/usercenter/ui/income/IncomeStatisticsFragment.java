/*
 * Shows the user's income statistics: a list of income entries under a white title bar drawn over
 * a transparent status bar. initViewObservable styles that bar and sets the list's layout manager.
 * It also subscribes an IncomeStatisticsObserver to the view model's statistics LiveData, tied to
 * this fragment's lifecycle. The title bar's right action opens InComeStatisticsDetailFragment in
 * a container activity.
 */
package com.calrifen.live.module.usercenter.ui.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.calrifen.live.R;
import com.calrifen.live.base.BaseRvFragment;
import com.calrifen.live.entity.usercenter.InComeStatisticsEntity;
import com.calrifen.live.module.usercenter.vm.income.IncomeStatisticsViewModel;
import com.calrifen.live.util.ResUtil;

import app.databinding.IncomeStatisticsBindingBase;
import app.usercenter.income.listener.IncomeStatisticsObserver;

public class IncomeStatisticsFragment
    extends BaseRvFragment<IncomeStatisticsBindingBase, IncomeStatisticsViewModel,
    InComeStatisticsEntity.InComeListEntity> {

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Pads the title view below the status bar. This is needed because isTransparentStatusBar
        // returns true, so the content would otherwise sit under the status bar.
        ImmersionBar.setTitleBar(this, new View[] {mBinding.titleView});
        // The back icon and the texts are switched to white to match the header drawn under the
        // status bar.
        mBinding.titleView.getIcBack().setImageResource(R.mipmap.ic_common_back_white);
        mBinding.titleView.getRightTextView()
            .setTextColor(ResUtil.getColor(R.color.white));
        mBinding.titleView.getTitle().setTextColor(ResUtil.getColor(R.color.white));
        mBinding.titleView.setSplitLineVisible(false);

        mBinding.recyclerView.setLayoutManager(createLayoutManager());

        // The observer is bound to this fragment as lifecycle owner, so it gets updates only while
        // the fragment is active.
        mViewModel.statisticsLiveData.observe(this, new IncomeStatisticsObserver(this));
    }

    @Override
    public void onRightClick() {
        super.onRightClick();

        // Opens the detail tabs in a container activity instead of replacing this fragment.
        startContainerActivity(InComeStatisticsDetailFragment.class);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_incomme_statistics;
    }

    @Override
    public int initContentView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_income_statistics;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public String getTitle() {
        return "我的收益";
    }
}
