/*
 * Click handler on the face identification result screen. It opens a single-picture selector and
 * sends the selection to the fragment's own picSelectListener field rather than a new listener, so
 * the fragment decides what handles the pick.
 */
package app.usercenter.face;

import android.view.View;

import com.calrifen.live.module.usercenter.ui.face.FaceIdentifiResultFragment;
import com.calrifen.live.util.pictureselector.PicutureSelectorHelper;

/**
 * 人脸识别结果界面上点击选择照片
 */
public class FaceResultPicClickListener implements View.OnClickListener{

    public final FaceIdentifiResultFragment fragment;

    public FaceResultPicClickListener(FaceIdentifiResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PicutureSelectorHelper.selectSinglePic(fragment, fragment.picSelectListener);
    }
}
