/*
 * Builds the profile editing screen: a four-column photo grid with a footer view that opens a
 * single-picture picker, an avatar that opens the same picker with a different result handler, and
 * a visit list. Picker results, grid item clicks, drags and user data updates each go to a
 * separate listener object that receives this fragment. Those objects reach the fragment's
 * binding, adapter, view model, dialog and toasts through the static accessors at the bottom. The
 * footer binding is created in initViewObservable and passed to the user data observer; that
 * method does not add it to the adapter.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.EditUserInfoViewModel;
import com.calrifen.live.util.pictureselector.PicutureSelectorHelper;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.EditUserInfoBindingBase;
import app.live.dialog.EditPhotoAlbumDialog;
import e.z.a.g.adapter.PicItemAdapter;
import app.usercenter.listener.SpaceItemDecoration;
import app.usercenter.listener.EditUserInfoItemClickListener;
import app.usercenter.listener.UserInfoObserver;
import app.usercenter.listener.VisitQAClickListener;
import app.usercenter.listener.EditAlbumPicCallback;
import app.usercenter.listener.AvatarPickCallback;
import app.usercenter.listener.PhotoGridDragCallback;

public class EditUserInfoFragment extends BaseMvvmFragment<EditUserInfoBindingBase, EditUserInfoViewModel> {
    /**
     * Two separate result handlers, so a picked album photo and a picked avatar go to different
     * code, chosen by which view was tapped.
     */
    public OnResultCallbackListener<LocalMedia> albumPicCallback = new EditAlbumPicCallback(this);
    public OnResultCallbackListener<LocalMedia> avatarPickCallback = new AvatarPickCallback(this);
    public PicItemAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Null until written through setPhotoAlbumDialog; in this class it is only read and written
     * through the two static accessors below.
     */
    public EditPhotoAlbumDialog photoAlbumDialog;
    // Attached to the photo grid so items can be dragged
    public ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new PhotoGridDragCallback(this));

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_edit_user_info;
    }


    @Override
    public void initViewObservable() {
        adapter = new PicItemAdapter();
        // Inflated with no parent and attachToParent false, so this line does not place the footer
        // in any view.
        ViewDataBinding footBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.footer_view_add_pic, null, false);
        footBinding.getRoot().setOnClickListener(v -> {
            PicutureSelectorHelper.selectSinglePic(this, albumPicCallback);
        });

        // Four columns. The decoration, adapter and layout manager are all set before the user
        // data observer below is registered.
        layoutManager = new GridLayoutManager(getActivity(), 4);
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(new EditUserInfoItemClickListener(this));

        mBinding.avatarImage.setOnClickListener(v -> {
            PicutureSelectorHelper.selectSinglePic(this, avatarPickCallback);
        });

        // The observer is tied to this fragment's lifecycle, so it only gets updates while the
        // fragment is active and receives the latest value again when it becomes active.
        mViewModel.userLiveData.observe(this, new UserInfoObserver(this, footBinding));

        mBinding.visitList.setItemClickListener(new VisitQAClickListener(this));

        // Attaching installs the drag handling on the grid; the callback was built with this
        // fragment so it can reach the grid's adapter through the accessors.
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView);
    }

    /**
     * Each static accessor takes the fragment as an argument and only reads or writes the named
     * field, so code outside this class can reach its state.
     */
    public static EditPhotoAlbumDialog getPhotoAlbumDialog(EditUserInfoFragment fragment) {
        return fragment.photoAlbumDialog;
    }

    public static EditPhotoAlbumDialog setPhotoAlbumDialog(EditUserInfoFragment fragment, EditPhotoAlbumDialog value) {
        fragment.photoAlbumDialog = value;
        return value;
    }

    public static EditUserInfoBindingBase getBinding(EditUserInfoFragment fragment) {
        return fragment.mBinding;
    }

    /**
     * The five toast helpers below differ only in name; each passes the message to showToast.
     */
    public static void showMessage(EditUserInfoFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showUploadToast(EditUserInfoFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showUploadSuccessToast(EditUserInfoFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showDeleteSuccessToast(EditUserInfoFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showDeleteToast(EditUserInfoFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static PicItemAdapter getPhotoAdapter(EditUserInfoFragment fragment) {
        return fragment.adapter;
    }

    public static EditUserInfoViewModel getViewModel(EditUserInfoFragment fragment) {
        return fragment.mViewModel;
    }
}
