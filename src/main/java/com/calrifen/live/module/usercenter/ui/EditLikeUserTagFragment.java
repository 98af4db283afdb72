/*
 * Lets the user pick up to three tags from a wrapping layout. initViewObservable lays out the
 * RecyclerView with a FlexboxLayoutManager and bottom spacing, then refills the adapter whenever
 * the ViewModel's tagListLiveData emits. Each tap flips the tag's isCheck value and adds the tag
 * to, or removes it from, the ViewModel's tagList, which holds the current selection.
 */
package com.calrifen.live.module.usercenter.ui;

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
import com.calrifen.live.module.usercenter.vm.EditLikeUserTagViewModel;
import com.calrifen.live.util.ResUtil;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.EditLikeUserTagBinding;
import app.databinding.EditLikeUserTagBinding3;
import androidx.databinding.DataBindingUtil;

import java.util.List;

/**
 * EditLikeUserTagFragment : com.calrifen.live.module.usercenter.ui
 **/

public class EditLikeUserTagFragment extends BaseMvvmFragment<EditLikeUserTagBinding3, EditLikeUserTagViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_edit_like_user_tag;
    }

    public EditLikeTagAdapter adapter;

    @Override
    public void initViewObservable() {
        mBinding.tagList.addItemDecoration(new TagItemDecoration());
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        // Flexbox settings for row direction, wrapping onto new lines and items packed at the
        // start, so tags flow in rows and wrap.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setJustifyContent(0);
        mBinding.tagList.setLayoutManager(layoutManager);
        adapter = new EditLikeTagAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TagEntity tagEntity = (TagEntity) adapter1.getItem(position);
            List<TagEntity> list = mViewModel.tagList;
            // The limit only blocks new selections. With three tags chosen, tapping a fourth
            // unchecked tag shows the toast and changes nothing, while tapping a checked tag still
            // unchecks it.
            if (!tagEntity.isCheck() && list.size() >= 3) {
                showShortToast("最多选择3项");
                return;
            }
            // A value of 0 becomes 1 and any other value becomes 0. The list is updated after the
            // flip so it follows the new state.
            tagEntity.isCheck = tagEntity.isCheck == 0 ? 1 : 0;
            if (tagEntity.isCheck()) {
                list.add(tagEntity);
            } else {
                list.remove(tagEntity);
            }
            // Only this row is rebound, so it shows its new check state.
            adapter1.notifyItemChanged(position);
        });
        mBinding.tagList.setAdapter(adapter);
        mViewModel.tagListLiveData.observe(this, tagEntities -> {
            adapter.setNewInstance(tagEntities);
        });
    }

    public class TagItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set, giving 14dp of vertical space between wrapped rows of
            // tags.
            outRect.bottom = ResUtil.getDimensionPixelOffset(R.dimen.dp14);
        }
    }

    public class EditLikeTagAdapter extends BaseQuickAdapter<TagEntity, BaseDataBindingHolder<EditLikeUserTagBinding>> {

        public EditLikeTagAdapter() {
            super(R.layout.item_edit_like_tag, null);
        }

        @Override
        public void convert(BaseDataBindingHolder<EditLikeUserTagBinding> baseViewHolder, TagEntity tagEntity) {
            EditLikeUserTagBinding binding = baseViewHolder.getDataBinding();
            binding.setTagEntity(tagEntity);
            // The ViewModel goes into each row binding so the item layout can read it.
            // executePendingBindings applies the values at once rather than waiting for the next
            // frame.
            binding.setViewModel(mViewModel);
            binding.executePendingBindings();
        }

        @Override
        public void onItemViewHolderCreated(BaseDataBindingHolder<EditLikeUserTagBinding> viewHolder, int viewType) {
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }
}
