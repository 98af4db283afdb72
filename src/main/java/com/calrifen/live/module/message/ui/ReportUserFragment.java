/*
 * Shows a single-choice list of report reasons. initViewObservable creates the reason adapter,
 * attaches it to the list with a click listener, and observes the view model's reason list through
 * ReportUserListObserver. The chosen row is tracked by the adapter's selectedPosition and drawn in
 * bindItem.
 */
package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.ReportUserViewModel;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.ReportUserBindingBase;
import app.databinding.CheckableItemBindingBase;
import app.databinding.CheckableTextItemBinding;
import app.message.listener.ReportUserItemClickListener;
import app.message.listener.ReportUserListObserver;
import e.z.a.g.adapter.BaseDataBindingAdapter;

public class ReportUserFragment extends BaseMvvmFragment<ReportUserBindingBase, ReportUserViewModel> {
 public ReportReasonAdapter reportAdapter;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_report_user;
    }
    @Override
    public void initViewObservable() {
        reportAdapter = new ReportReasonAdapter();
        mBinding.recyclerView.setAdapter(reportAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
       reportAdapter.setOnItemClickListener(new ReportUserItemClickListener(this));
        mViewModel.reportReasons.observe(this, new ReportUserListObserver(this));
    }
    public static class ReportReasonAdapter extends BaseDataBindingAdapter {
        /**
         * Starts at -1, which matches no bound adapter position, so every row is drawn unselected.
         * Rows repaint only when rebound, so the adapter must be notified after this field
         * changes.
         */
        public int selectedPosition = -1;
        public ReportReasonAdapter() {
            super(R.layout.item_report_user);
        }
        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
            // The item must be a String and the binding a CheckableTextItemBinding, or the casts
            // throw ClassCastException.
            CheckableItemBindingBase nbinding = (CheckableTextItemBinding) binding;
            String string = (String) item;
            // Example: with selectedPosition 2, the row at position 2 gets the checked icon and
            // first_text_color, and every other row gets second_text_color.
            ImageViewAdapter.setCheckIc(nbinding.checkBox, selectedPosition == holder.getAdapterPosition());
            int id = selectedPosition == holder.getAdapterPosition() ? R.color.first_text_color : R.color.second_text_color;
            nbinding.label.setTextColor(ResUtil.getColor(id));
        }
    }

    public static ReportUserViewModel getBaseViewModel(ReportUserFragment fragment) {
        return fragment.mViewModel;
    }
}
