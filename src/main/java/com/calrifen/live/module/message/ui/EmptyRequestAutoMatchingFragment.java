package com.calrifen.live.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.EmptyRequestAutoMatchingViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.SvgaLoadingBinding;
import app.message.listener.EmptyRequestImageCallback;
import app.message.listener.EmptyRequestTimeoutTask;

import e.r.a.j_2;

import f.a.a.a.b_2;

import java.util.concurrent.TimeUnit;

public class EmptyRequestAutoMatchingFragment extends BaseMvvmFragment<SvgaLoadingBinding, EmptyRequestAutoMatchingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_empty_request_auto_matching;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The animation file loads as soon as the fragment is created. A timeout task holding this
        // fragment is scheduled 10 s later.
        loadSvga();
        b_2.a().a(new EmptyRequestTimeoutTask(this), 10L, TimeUnit.SECONDS);
    }

    /**
     * Set in onDestroy so the scheduled task and the load callback, which both hold this fragment,
     * can tell that it is gone.
     */
    public boolean released;

    @Override
    public void onDestroy() {
        super.onDestroy();
        released = true;

        mBinding.svgaView.a();
    }

    public void loadSvga() {

        j_2 parser = j_2.d.b();
        parser.a(getActivity());

        // 该资源是动画
        parser.b("svga_auto_matching.svga", new EmptyRequestImageCallback(this));
    }
}
