/*
 * Click handler on the face identification guide screen. It opens a single-picture selector and
 * passes the pick to the fragment's own picSelectListener field, leaving the choice of handler to
 * the fragment.
 */
package app.usercenter.face;

import android.view.View;

import com.calrifen.live.module.usercenter.ui.face.StartFaceIdentifiFragment;
import com.calrifen.live.util.pictureselector.PicutureSelectorHelper;

/**
 * 引导页上点击选择照片
 */
public class StartFacePicClickListener implements View.OnClickListener{

    public final StartFaceIdentifiFragment fragment;

    public StartFacePicClickListener(StartFaceIdentifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PicutureSelectorHelper.selectSinglePic(fragment, fragment.picSelectListener);
    }
}
