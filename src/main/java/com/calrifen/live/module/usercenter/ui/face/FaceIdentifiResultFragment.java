/*
 * Shows the face identification result screen. Taps on the confirm button go to
 * FaceResultPicClickListener and taps on the subtitle go to ManMadeDialogClickListener, each built
 * with this fragment. Picked media arrive at picSelectListener. Because those classes hold only
 * the fragment, static helpers give them the operate dialog slot, the view model and toasts.
 */
package com.calrifen.live.module.usercenter.ui.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.face.FaceIdentifiResultViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.FaceResultBaseBinding;
import app.usercenter.face.FaceResultPicClickListener;
import app.usercenter.face.ManMadeDialogClickListener;
import app.usercenter.face.FaceResultPicSelectListener;
import app.live.dialog.CommonOperateDialog;

public class FaceIdentifiResultFragment extends BaseMvvmFragment<FaceResultBaseBinding, FaceIdentifiResultViewModel> {

    /**
     * Stays null until a listener stores a dialog through setOperateDialog.
     */
    public CommonOperateDialog operateDialog;
    /**
     * Built at field initialisation with this fragment, so it is ready before initViewObservable
     * runs.
     */
    public OnResultCallbackListener<LocalMedia> picSelectListener = new FaceResultPicSelectListener(this);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_face_identifi_result;
    }

    @Override
    public void initViewObservable() {
        mBinding.confirmButton.setOnClickListener(new FaceResultPicClickListener(this));
        mBinding.subtitleText.setOnClickListener(new ManMadeDialogClickListener(this));
    }

    public static CommonOperateDialog getOperateDialog(FaceIdentifiResultFragment fragment) {
        return fragment.operateDialog;
    }

    /**
     * Stores the dialog and returns the same value, so the caller can use it in one expression.
     */
    public static CommonOperateDialog setOperateDialog(FaceIdentifiResultFragment fragment, CommonOperateDialog value) {
        fragment.operateDialog = value;
        return value;
    }

    /**
     * Lets listener classes show a toast without a direct reference to showToast.
     */
    public static void showMessage(FaceIdentifiResultFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static FaceIdentifiResultViewModel getViewModel(FaceIdentifiResultFragment fragment) {
        return fragment.mViewModel;
    }
}
