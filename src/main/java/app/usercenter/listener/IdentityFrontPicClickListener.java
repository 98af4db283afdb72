/*
 * On a tap on the front-side picture slot, opens the identification picture selector with the
 * fragment's upload callback, unless the certification status is non-zero. It first sets
 * currentPicIndex to 1, which IdentityPicUploadConsumer later reads to store the uploaded URL as
 * frontPicUrl.
 */
package app.usercenter.listener;

import android.view.View;

import com.calrifen.live.module.usercenter.ui.RealNameIdentificationFragment;
import com.calrifen.live.util.pictureselector.PicutureSelectorHelper;

public class IdentityFrontPicClickListener implements View.OnClickListener {

    public final RealNameIdentificationFragment fragment;

    public IdentityFrontPicClickListener(RealNameIdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (RealNameIdentificationFragment.getViewModel(fragment).certificationStatus.getValue() != 0) {
            return;
        }
        fragment.currentPicIndex = 1;
        PicutureSelectorHelper.selectIdentificationPic(fragment, fragment.imageUploadCallback);
    }
}
