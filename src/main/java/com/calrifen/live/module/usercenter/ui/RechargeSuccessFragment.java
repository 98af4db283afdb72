/*
 * Recharge success screen. Its back view gets a close listener built with this fragment.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrifen.live.R;

import app.live.fragment.BaseMvvmFragment;
import app.usercenter.listener.SuccessCloseClickListener;

public class RechargeSuccessFragment extends BaseMvvmFragment {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recharge_success;
    }

    @Override
    public void initViewObservable() {
        // getView is non-null only after the view has been created, and the layout must contain
        // the back id, or this line throws.
        View view = getView();
        view.findViewById(R.id.back).setOnClickListener(new SuccessCloseClickListener(this));
    }
}
