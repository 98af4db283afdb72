/*
 * Takes an upload response from an RxJava stream and, when it carries picture data, starts face
 * attestation on the first picture's URL, passing the outcome to FaceAttestResultListener.
 */
package app.usercenter.face;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.usercenter.ui.face.FaceDetectExpActivity;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 图片上传成功的consumer
 */
public class FaceAttestInfoConsumer implements Consumer {

    /**
     * Activity reached by the result listener through this consumer, which finishes it once
     * attestation ends.
     */
    public final FaceDetectExpActivity activity;

    public FaceAttestInfoConsumer(FaceDetectExpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseRespond<List<PicEntity>> response = (BaseRespond<List<PicEntity>>) o;
        List<PicEntity> data = response.getData();
        if(data != null){
            PicEntity picEntity = data.get(0);
            UserApi.faceAttestation(picEntity.picUrl, new FaceAttestResultListener(this,picEntity));
        }
    }
}
