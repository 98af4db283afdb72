/*
 * Real-name verification screen. It shows a prompt with a colored tail and three frames for
 * identity pictures. Each frame gets its own click listener, built with this fragment. The upload
 * callback and currentPicIndex are public fields, so code outside this class can reach them. The
 * view model is exposed through a static accessor.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.RealNameIdentificationViewModel;
import com.calrifen.live.util.ResUtil;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.RealNameBinding;
import app.usercenter.listener.IdentityFrontPicClickListener;
import app.usercenter.listener.IdentityBackPicClickListener;
import app.usercenter.listener.IdentityHandPicClickListener;
import app.usercenter.listener.ImageUploadCallback;

public class RealNameIdentificationFragment extends BaseMvvmFragment<RealNameBinding, RealNameIdentificationViewModel> {
    public OnResultCallbackListener imageUploadCallback = new ImageUploadCallback(this);

    public int currentPicIndex;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_real_name_identification;
    }


    @Override
    public void initViewObservable() {
        SpannableString ss = new SpannableString("认证不成功？点这里，上传身份证进行认证");
        // The string is 19 characters long, so the span from 6 to 19 colors everything after the
        // first six characters, up to and including the question mark.
        ss.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.tv_user_protocol)), 6, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.titleView.setText(ss);

        mBinding.firstFrame.setOnClickListener(new IdentityFrontPicClickListener(this));
        mBinding.secondFrame.setOnClickListener(new IdentityBackPicClickListener(this));
        mBinding.thirdFrame.setOnClickListener(new IdentityHandPicClickListener(this));

    }

    public static RealNameIdentificationViewModel getViewModel(RealNameIdentificationFragment fragment) {
        return fragment.mViewModel;
    }
}
