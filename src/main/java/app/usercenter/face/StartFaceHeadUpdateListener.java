/*
 * Handles the reply to a head picture edit made from the guide screen.
 */
package app.usercenter.face;

import com.calrifen.live.module.usercenter.ui.face.StartFaceIdentifiFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 修改头像成功
 */
public class StartFaceHeadUpdateListener extends ResponseListener{
    public final StartFacePicSelectListener owner;

    public StartFaceHeadUpdateListener(StartFacePicSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseRespond response) {
        StartFaceIdentifiFragment.showTip(owner.fragment, "修改成功");
    }

    @Override
    public void onComplete() {
        owner.fragment.dismissDialog();
    }
}
