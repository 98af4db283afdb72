/*
 * Reacts to the permission request made by FacePermissionClickListener. When every permission is
 * granted, it shows a dialog and initialises face detection. If that succeeds, it opens
 * FaceDetectExpActivity and finishes the start fragment. A refusal only shows a message.
 */
package app.usercenter.face;

import com.permissionx.guolindev.callback.RequestCallback;
import com.calrifen.live.module.usercenter.ui.face.FaceDetectExpActivity;
import com.calrifen.live.module.usercenter.ui.face.StartFaceIdentifiFragment;
import com.calrifen.live.util.FaceUtil;

import java.util.List;

/**
 * 权限获取结果回调
 */
public class FacePermissionCallback implements RequestCallback{
    public final FacePermissionClickListener owner;

    public FacePermissionCallback(FacePermissionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {

        if(allGranted){

            owner.fragment.showDialog();
            // The dialog is dismissed whether or not initialisation succeeds; a failure leaves the
            // user on the start screen.
            FaceUtil.init(owner.fragment.getActivity(), success -> {
                owner.fragment.dismissDialog();
                if(success) {
                    owner.fragment.startActivity(FaceDetectExpActivity.class);
                    owner.fragment.finish();
                }
            });
        }else {
            StartFaceIdentifiFragment.showMessage(owner.fragment, "头像认证需要相关授权");
        }
    }
}
