/*
 * Opening screen of face identification. A tap on the title text goes to StartFacePicClickListener
 * and a tap on the right-hand text goes to FacePermissionClickListener, each built with this
 * fragment. Picked media arrive at picSelectListener.
 */
package com.calrifen.live.module.usercenter.ui.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.face.StartFaceIdentifiViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.TitleBinding;
import app.usercenter.face.StartFacePicClickListener;
import app.usercenter.face.FacePermissionClickListener;
import app.usercenter.face.StartFacePicSelectListener;

public class StartFaceIdentifiFragment extends BaseMvvmFragment<TitleBinding, StartFaceIdentifiViewModel> {

    /**
     * Built at field initialisation with this fragment, so it exists before any click can use it.
     */
    public OnResultCallbackListener<LocalMedia> picSelectListener = new StartFacePicSelectListener(this);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_start_face_identifi;
    }


    @Override
    public void initViewObservable() {
        mBinding.titleText.setOnClickListener(new StartFacePicClickListener(this));
        mBinding.rightText.setOnClickListener(new FacePermissionClickListener(this));
    }

    /**
     * Static helpers let listener classes that hold only the fragment show toasts.
     */
    public static void showMessage(StartFaceIdentifiFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Same as showMessage: it only shows a toast.
     */
    public static void showTip(StartFaceIdentifiFragment fragment, String message) {
        fragment.showToast(message);
    }
}
