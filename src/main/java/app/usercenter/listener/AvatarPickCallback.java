/*
 * Handles the picture selector's result for the avatar. It uploads the first item's cropped file,
 * then sends the returned URL as headPic with type 3 through UserApi.editUserInfo, and
 * EditUserInfoCallback receives that reply. The fragment's progress dialog stays up across both
 * requests. It is dismissed on an empty upload result, on an upload error or on completion.
 */
package app.usercenter.listener;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.http.HttpUtil;
import com.calrifen.live.util.http.api.UserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

public class AvatarPickCallback implements OnResultCallbackListener<LocalMedia> {

    public final EditUserInfoFragment fragment;

    public AvatarPickCallback(EditUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        fragment.showProgressDialog();
        LocalMedia l = result.get(0);
        // Results are observed on the main thread because every handler here touches the
        // fragment's dialogs.
        HttpUtil.uploadImg(new File(l.getCutPath())).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            List<PicEntity> data = t.getData();
            if (data != null && data.size() > 0) {
                String picUrl = data.get(0).picUrl;
                JsonObject params = new JsonObject();
                params.addProperty("headPic", picUrl);
                params.addProperty("type", 3);
                fragment.showProgressDialog();
                UserApi.editUserInfo(params, new EditUserInfoCallback(this));
            } else {
                fragment.dissmissProgressDialog();
            }
        }, throwable -> fragment.dissmissProgressDialog(), () -> fragment.dismissDialog());
    }

    /**
     * Cancelling the picker leaves the screen unchanged.
     */
    @Override
    public void onCancel() {

    }
}
