/*
 * Builds the screen for writing a post. It shows the chosen pictures in a three-column grid, with
 * an add-picture footer and drag-to-reorder through ItemTouchHelper, and it wires the title-bar
 * submit and back, the clear button, and the picture and video mode buttons to listener objects.
 * The adapter is given the view model's picList, and FooterDataObserver is registered on that list
 * so the footer can follow its changes. A receiver for the picture library's delete-preview
 * broadcast is registered in initViewObservable. onDestroyView removes that receiver and the list
 * callback. Picker results come back through the callback objects, and the static accessors let
 * those helpers reach the adapter, the footer, the view model, the binding and the toast.
 */
package com.calrifen.live.module.community.ui;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.luck.picture.lib.broadcast.BroadcastManager;
import com.calrifen.live.R;
import com.calrifen.live.module.community.vm.PublishTopicViewModel;
import com.calrifen.live.util.pictureselector.PicutureSelectorHelper;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.PublishTopicBinding;
import app.community.publish.listener.PublishTopicReceiver;
import app.community.publish.listener.PublishTopicPictureCallback;
import app.community.publish.listener.PublishTopicVideoCallback;
import app.community.publish.listener.PublishTopicItemDecoration;
import app.community.publish.listener.PublishTopicSubmitClickListener;
import app.community.publish.listener.PublishTopicBackClickListener;
import app.community.publish.listener.PublishTopicClearClickListener;
import app.community.publish.listener.PublishTopicPicClickListener;
import app.community.publish.listener.PublishTopicVideoClickListener;
import app.community.publish.listener.PicPreviewClickListener;
import app.community.publish.listener.FooterDataObserver;
import app.community.publish.listener.DragSortCallback;
import e.z.a.g.adapter.PicItemAdapter;

public class PublishTopicFragment extends BaseMvvmFragment<PublishTopicBinding, PublishTopicViewModel> {

    public GridLayoutManager layoutManager;
    /**
     * Built when the fragment is constructed, but it only acts on the grid once initViewObservable
     * attaches it.
     */
    public ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragSortCallback(this));
    public PicItemAdapter adapter;
    /**
     * Inflated with no parent and not attached, so the adapter alone decides where the footer
     * goes.
     */
    public ViewDataBinding footerBinding;
    /**
     * Kept so that onDestroyView can remove the same instance it registered on picList.
     */
    private FooterDataObserver footerDataObserver;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_publish_topic;
    }

    @Override
    public void initViewObservable() {
        mBinding.titleView.setRightTextColor(R.color.colorPrimaryDark);
        // Three pictures per row.
        layoutManager = new GridLayoutManager(getActivity(),3);

        mBinding.picRecyclerView.addItemDecoration(new PublishTopicItemDecoration(this));
        itemTouchHelper.attachToRecyclerView(mBinding.picRecyclerView);

        adapter = new PicItemAdapter();

        footerBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.footer_view_add_pic,null,false);

        // Tapping the footer opens the picture picker.
        footerBinding.getRoot().setOnClickListener(v->{
            selectPic();
        });

        mBinding.titleView.rightText.setOnClickListener(new PublishTopicSubmitClickListener(this));
        mBinding.titleView.icBack.setOnClickListener(new PublishTopicBackClickListener(this));
        mBinding.addButton.setOnClickListener(new PublishTopicClearClickListener(this));
        mBinding.picLayout.setOnClickListener(new PublishTopicPicClickListener(this));
        mBinding.videoLayout.setOnClickListener(new PublishTopicVideoClickListener(this));

        // The footer is added before the adapter is set on the grid, so it is present on first
        // layout.
        adapter.addFooterView(footerBinding.getRoot());
        mBinding.picRecyclerView.setAdapter(adapter);
        mBinding.picRecyclerView.setLayoutManager(layoutManager);
        // The grid shows the view model's picList, which survives in the view model apart from
        // this view.
        adapter.setNewInstance(mViewModel.picList);
        adapter.setOnItemClickListener(new PicPreviewClickListener(this));

        footerDataObserver = new FooterDataObserver(this);
        // Registered on the view model's list, which would otherwise keep this observer and the
        // fragment it holds after the view is gone.
        mViewModel.picList.addOnListChangedCallback(footerDataObserver);

        // deletePreviewReceiver already exists here because field initializers run at
        // construction, before this method.
        BroadcastManager.getInstance(getActivity()).registerReceiver(deletePreviewReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    @Override
    public void onDestroyView() {
        // The null check lets onDestroyView run even when initViewObservable never registered the
        // observer, and clearing it stops a second removal.
        if (footerDataObserver != null) {
            mViewModel.picList.removeOnListChangedCallback(footerDataObserver);
            footerDataObserver = null;
        }
        super.onDestroyView();
        // Unregisters with the same action string used at registration, through the context rather
        // than the activity reference used there.
        BroadcastManager.getInstance(getContext()).unregisterReceiver(deletePreviewReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    @Override
    public void showDialog(String message) {
        // Every dialog request from this screen becomes a progress dialog.
        showProgressDialog(message,false);
    }

    public BroadcastReceiver deletePreviewReceiver = new PublishTopicReceiver(this);

    // 选择视频
    public void selectVideo(){
        // The picked video is handled by PublishTopicVideoCallback, which holds this fragment.
        PicutureSelectorHelper.selectVideo(this,new PublishTopicVideoCallback(this));
    }

    //选择照片
    public void selectPic(){
        // The picked pictures are handled by PublishTopicPictureCallback, which holds this
        // fragment.
        PicutureSelectorHelper.selectPic(this,new PublishTopicPictureCallback(this));
    }

    /**
     * Static bridges for the listener classes, which only hold a fragment reference.
     */
    public static PicItemAdapter getAdapter(PublishTopicFragment fragment) {
        return fragment.adapter;
    }

    public static ViewDataBinding getFooterBinding(PublishTopicFragment fragment) {
        return fragment.footerBinding;
    }

    public static PublishTopicViewModel getViewModel(PublishTopicFragment fragment) {
        return fragment.mViewModel;
    }

    public static PublishTopicBinding getBinding(PublishTopicFragment fragment) {
        return fragment.mBinding;
    }

    /**
     * Lets the listener classes show a toast through this fragment's own showToast.
     */
    public static void showToast(PublishTopicFragment fragment, String message) {
        fragment.showToast(message);
    }
}
