/*
 * Handles the reply to a head picture edit started from the face identification result screen.
 */
package app.usercenter.face;

import com.calrifen.live.module.usercenter.ui.face.FaceDetectExpActivity;
import com.calrifen.live.module.usercenter.ui.face.FaceIdentifiResultFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 修改头像成功
 */
public class FaceResultHeadUpdateListener extends ResponseListener{
    public final FaceResultPicSelectListener owner;

    public FaceResultHeadUpdateListener(FaceResultPicSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseRespond response) {
        // Only onResponse shows the success message; the navigation below sits in onComplete
        // instead.
        FaceIdentifiResultFragment.showMessage(owner.fragment, "修改成功");
    }

    @Override
    public void onComplete() {
        owner.fragment.startActivity(FaceDetectExpActivity.class);
        owner.fragment.dismissDialog();
        owner.fragment.finish();
    }
}
