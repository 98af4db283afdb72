/*
 * Shows the sex selection step: changes to the view model's sex value go to SexSelectObserver, and
 * a back-press callback built from SexSelectDialogTask is added to the activity. The static
 * getBinding lets those helper classes reach this fragment's binding.
 */
package com.calrifen.live.module.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.LoginSelectSexViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.LoginSelectSexBinding;
import app.login.listeners.SexSelectObserver;
import app.login.listeners.SexSelectDialogTask;

public class LoginSelectSexFragment extends BaseMvvmFragment<LoginSelectSexBinding, LoginSelectSexViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_select_sex_type;
    }

    @Override
    public void initViewObservable() {
        mViewModel.sex.observe(this, new SexSelectObserver(this));
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is removed when it is destroyed; getActivity() must be non-null at this
        // point.
        getActivity().getOnBackPressedDispatcher().addCallback(this, new SexSelectDialogTask(this, true));
    }

    public static LoginSelectSexBinding getBinding(LoginSelectSexFragment fragment) {
        return fragment.mBinding;
    }
}
