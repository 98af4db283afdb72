/*
 * Shows a titled list of TagEntity options whose title and selection mode come from the fragment
 * arguments. Item clicks go to EditUserConfigClickListener, and new tag lists from the ViewModel
 * go to EditUserConfigObserver. The static helpers let those objects, which hold this fragment,
 * reach its adapter, ViewModel and toast.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.module.usercenter.vm.EditUserConfigViewModel;
import com.calrifen.live.util.StringUtils;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.TagItemBaseBinding;
import app.databinding.TitleListBinding;
import app.usercenter.listener.EditUserConfigClickListener;
import app.usercenter.listener.EditUserConfigObserver;
import e.z.a.g.adapter.BaseDataBindingAdapter;

public class EditUserConfigFragment extends BaseMvvmFragment<TitleListBinding, EditUserConfigViewModel> {

    /**
     * Public and set from the arguments in initViewObservable. It is true unless
     * is_multiple_select is passed as false.
     */
    public boolean multipleSelect;
    public EditUserConfigAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_edit_user_config;
    }

    @Override
    public void initViewObservable() {
        // Reads title and is_multiple_select from the arguments. A missing flag means multiple
        // selection, and the title goes through StringUtils.getNotNullString before it reaches the
        // title bar.
        Bundle data = getArguments();
        String title = data.getString("title");
        multipleSelect = data.getBoolean("is_multiple_select", true);
        mBinding.titleBar.setTitle(StringUtils.getNotNullString(title));
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EditUserConfigAdapter();
        mBinding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new EditUserConfigClickListener(this));
        mViewModel.tagListLiveData.observe(this, new EditUserConfigObserver(this));
    }


    public static class EditUserConfigAdapter extends BaseDataBindingAdapter<TagEntity, TagItemBaseBinding> {

        public EditUserConfigAdapter() {
            super(R.layout.item_edit_user_cofig);
        }

        @Override
        public void bindItem(BaseDataBindingHolder helper, TagItemBaseBinding baseBinding, TagEntity item) {
        }
    }

    public static EditUserConfigAdapter getAdapter(EditUserConfigFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Wraps the fragment's showToast so code outside the class can show a message through it.
     */
    public static void showToastMessage(EditUserConfigFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static EditUserConfigViewModel getViewModel(EditUserConfigFragment fragment) {
        return fragment.mViewModel;
    }
}
