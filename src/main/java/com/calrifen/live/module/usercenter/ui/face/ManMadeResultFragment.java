/*
 * Shows the manual-review result screen from fragment_man_made_result.
 */
package com.calrifen.live.module.usercenter.ui.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.face.ManMadeResultViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.TitleIconBaseBinding;

/**
 * Supplies only the layout id. The binding and view model types come from the generic arguments to
 * BaseMvvmFragment.
 */
public class ManMadeResultFragment extends BaseMvvmFragment<TitleIconBaseBinding, ManMadeResultViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_man_made_result;
    }


}
