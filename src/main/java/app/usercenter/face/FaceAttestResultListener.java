/*
 * Handles the server's face attestation answer for one uploaded picture. However the call ends,
 * the detection activity held by the owning consumer is finished. On a response, the result screen
 * is opened first, with the picture URL and a pass flag.
 */
package app.usercenter.face;

import android.os.Bundle;

import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.usercenter.FaceAttestaionInfoResult;
import com.calrifen.live.module.usercenter.ui.face.FaceIdentifiResultFragment;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * 人脸识别结果查询
 */
public class FaceAttestResultListener extends ResponseListener<FaceAttestaionInfoResult> {

    public final FaceAttestInfoConsumer owner;
    public final PicEntity picEntity;

    public FaceAttestResultListener(FaceAttestInfoConsumer owner, PicEntity picEntity) {
        this.owner = owner;
        this.picEntity = picEntity;
    }

    @Override
    public void onError(BaseRespond<FaceAttestaionInfoResult> error) {
        super.onError(error);
        owner.activity.finish();
    }

    @Override
    public void onResponse(BaseRespond<FaceAttestaionInfoResult> response) {
        FaceAttestaionInfoResult result = response.getData();
        Bundle data = new Bundle();
        data.putString("data", picEntity.picUrl);
        // A face code of 1000 counts as a pass; any other code opens the result screen with result
        // set to false.
        data.putBoolean("result", result.faceCode == 1000);
        if(result.faceCode == 1000){
            // Only on a pass is the cached user's head status set to 1 and the user data
            // refreshed.
            UserMananger.getUser().headStatus = 1;
            UserMananger.refreshUserData();
        }
        ContainerActivity.start(owner.activity, FaceIdentifiResultFragment.class, data);
        owner.activity.finish();
    }
}
