/*
 * Lets the user pick at most three tags from a wrapping list. The view model's tags value fills
 * TagAdapter. Each click flips the tag's isCheck flag and adds it to or removes it from
 * mViewModel.cachedTags, so the view model holds the selection made here. The limit is checked
 * against the state before the flip, and GridItemDecoration only adds bottom spacing.
 */
package com.calrifen.live.module.login.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.calrifen.live.R;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.module.login.vm.SelectLikeGirdTagViewModel;
import com.calrifen.live.util.ResUtil;

import androidx.databinding.DataBindingUtil;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.SelectLikeGirlTagBinding;
import app.databinding.TagEntryBinding;

import java.util.List;

/**
 * 个人标签
 */
public class SelectLikeGirdTagFragment extends BaseMvvmFragment<SelectLikeGirlTagBinding, SelectLikeGirdTagViewModel> {
    public TagAdapter tagAdapter;

    @Override
    public void initViewObservable() {
        mBinding.tagList.addItemDecoration(new GridItemDecoration());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        // These are FlexboxLayoutManager constants: direction 0 is row, wrap 1 wraps onto new
        // lines, and justify 3 is space-between, so tags flow left to right and spare width is
        // spread between them.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(3);
        mBinding.tagList.setLayoutManager(flexboxLayoutManager);
        tagAdapter = new TagAdapter();
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            TagEntity itemData = ((TagAdapter) adapter).getItem(position);
            List<TagEntity> cachedTags = mViewModel.cachedTags;
            // Example: with three tags cached, tapping an unchecked tag shows the toast and
            // changes nothing, while tapping a checked one unchecks it and leaves two.
            if (!itemData.isCheck() && cachedTags.size() >= 3) {
                showShortToast("最多选择3项");
                return;
            }
            // The flag flips from 0 to 1 and from any other value to 0; the add or remove below
            // reads the new value, so this line must come first.
            itemData.isCheck = itemData.isCheck == 0 ? 1 : 0;
            if (itemData.isCheck()) {
                cachedTags.add(itemData);
            } else {
                // Removal finds the entry through TagEntity's equals.
                cachedTags.remove(itemData);
            }
            // Only the clicked row is redrawn to show its new state.
            adapter.notifyItemChanged(position);
        });
        mBinding.tagList.setAdapter(tagAdapter);
        // Each new tag list observed from the view model replaces the adapter's data.
        mViewModel.tags.observe(this, tagEntities -> tagAdapter.setNewInstance(tagEntities));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_select_like_grid_tag;
    }

    public class GridItemDecoration extends RecyclerView.ItemDecoration {


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom edge gets the dp14 dimension, which gives vertical gaps between
            // wrapped rows; the sides stay at zero.
            outRect.bottom = ResUtil.getDimensionPixelOffset(R.dimen.dp14);
        }
    }

    public static class TagAdapter extends BaseQuickAdapter<TagEntity, BaseDataBindingHolder> {


        public TagAdapter() {
            // Passing null starts the adapter with no data until the tags arrive.
            super(R.layout.item_select_like_tag, null);
        }

        @Override
        public void convert(BaseDataBindingHolder holder, TagEntity item) {
            TagEntryBinding dataBinding = (TagEntryBinding) holder.getDataBinding();
            dataBinding.setTagEntity(item);
            // executePendingBindings applies the new entity at once, so a recycled row does not
            // briefly show its old tag.
            dataBinding.executePendingBindings();
        }

        @Override
        public void onItemViewHolderCreated(BaseDataBindingHolder viewHolder, int viewType) {
            // Binding the item view here makes holder.getDataBinding() non-null in convert, which
            // casts it to TagEntryBinding.
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }
}
