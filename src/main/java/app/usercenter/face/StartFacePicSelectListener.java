/*
 * Uploads the picture chosen on the guide screen. When the upload returns a picture URL, it sets
 * that URL as the user's head picture via editUserInfo, and StartFaceHeadUpdateListener handles
 * the reply. The steps match the result screen's picker; only the listener used after the edit
 * differs.
 */
package app.usercenter.face;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.usercenter.ui.face.StartFaceIdentifiFragment;
import com.calrifen.live.util.http.HttpUtil;
import com.calrifen.live.util.http.api.UserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

/**
 * 引导页上选择照片
 */
public class StartFacePicSelectListener implements OnResultCallbackListener<LocalMedia> {

    public final StartFaceIdentifiFragment fragment;

    public StartFacePicSelectListener(StartFaceIdentifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<LocalMedia> result) {

        fragment.showProgressDialog();
        // Only the first selected item's cropped file is uploaded. Callbacks are observed on the
        // main thread because they change the fragment's dialogs.
        HttpUtil.uploadImg(new File(result.get(0).getCutPath()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            List<PicEntity> returnData = data.getData();
            if(returnData != null && returnData.size() > 0){

                String picUrl = returnData.get(0).picUrl;
                JsonObject map = new JsonObject();
                map.addProperty("headPic", picUrl);
                map.addProperty("type", Integer.valueOf(3));
                fragment.showProgressDialog();
                UserApi.editUserInfo(map, new StartFaceHeadUpdateListener(this));
            }else {
                // A missing or empty upload result ends the flow here by hiding the progress
                // dialog, without an edit request.
                fragment.dissmissProgressDialog();
            }
        },throwable -> fragment.dissmissProgressDialog(),() -> fragment.dismissDialog());
    }

    @Override
    public void onCancel() {

    }
}
