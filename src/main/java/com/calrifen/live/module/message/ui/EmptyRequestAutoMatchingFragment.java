/*
 * A loading screen for auto-matching when there is nothing to show. It plays an SVGA animation
 * from the assets and runs a timeout task after 10 seconds.
 */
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

import com.opensource.svgaplayer.SVGAParser;

import io.reactivex.android.schedulers.AndroidSchedulers;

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
        loadSvga();
        // The timeout task gets the fragment and runs on the main thread 10 seconds after
        // creation.
        AndroidSchedulers.mainThread().scheduleDirect(new EmptyRequestTimeoutTask(this), 10L, TimeUnit.SECONDS);
    }

    public boolean released;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag stays true once the fragment is destroyed, so code holding this fragment can
        // tell that it is gone.
        released = true;

        mBinding.svgaView.stopAnimation();
    }

    public void loadSvga() {

        SVGAParser parser = SVGAParser.Companion.shareParser();
        // The shared parser needs a context before it can decode anything.
        parser.init(getActivity());

        // 该资源是动画
        parser.decodeFromAssets("svga_auto_matching.svga", new EmptyRequestImageCallback(this));
    }
}
