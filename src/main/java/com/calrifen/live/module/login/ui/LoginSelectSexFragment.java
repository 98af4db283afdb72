package com.calrifen.live.module.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.LoginSelectSexViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.LoginSelectSexBinding;
import app.login.listeners.SexSelectObserver;
import app.login.listeners.SexSelectDialogTask;

/**
 * Sex selection step; it watches the chosen sex and takes over back presses.
 */
public class LoginSelectSexFragment extends BaseMvvmFragment<LoginSelectSexBinding, LoginSelectSexViewModel> {

    /**
     * These four accessors return the same binding for use by listener classes.
     */
    public static ViewDataBinding bindingOf(LoginSelectSexFragment fragment) {
        return fragment.mBinding;
    }

    public static ViewDataBinding accessBinding(LoginSelectSexFragment fragment) {
        return fragment.mBinding;
    }

    public static ViewDataBinding getBindingOf(LoginSelectSexFragment fragment) {
        return fragment.mBinding;
    }

    public static ViewDataBinding readBinding(LoginSelectSexFragment fragment) {
        return fragment.mBinding;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_select_sex_type;
    }

    @Override
    public void initViewObservable() {
        mViewModel.sex.observe(this, new SexSelectObserver(this));
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed; getActivity() must not be null here.
        getActivity().getOnBackPressedDispatcher().addCallback(this, new SexSelectDialogTask(this, true));
    }

    public static LoginSelectSexBinding getBindingA(LoginSelectSexFragment fragment) {
        return fragment.mBinding;
    }

    public static LoginSelectSexBinding getBindingB(LoginSelectSexFragment fragment) {
        return fragment.mBinding;
    }

    public static LoginSelectSexBinding getBindingC(LoginSelectSexFragment fragment) {
        return fragment.mBinding;
    }

    public static LoginSelectSexBinding getBindingD(LoginSelectSexFragment fragment) {
        return fragment.mBinding;
    }
}
