/*
 * Handles the upload reply when an album photo is replaced. It stores the returned picture URL in
 * the photo at the chosen slot and sends that single photo to the album-edit API.
 * UploadPhotoResponseListener handles the API's reply.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.usercenter.UploadPicListRequest;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UploadResultConsumer implements Consumer<Object> {

    public final PictureSelectCallback picSelectCallback;

    public UploadResultConsumer(PictureSelectCallback picSelectCallback) {
        this.picSelectCallback = picSelectCallback;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseRespond<List<PicEntity>> data = (BaseRespond<List<PicEntity>>) o;
        // The entry is taken from the adapter's own data and changed in place, so the list already
        // holds the new URL when the request is sent.
        PicEntity picEntity = (PicEntity) EditUserInfoFragment.getPhotoAdapter(picSelectCallback.parent.parent.fragment).getData().get(picSelectCallback.position);
        // Only the first returned picture is read, since one file was uploaded.
        picEntity.picUrl = data.getData().get(0).picUrl;
        UploadPicListRequest request = new UploadPicListRequest();
        request.photoList = new ArrayList<>(1);
        request.photoList.add(picEntity);
        picSelectCallback.parent.parent.fragment.showProgressDialog();
        UserApi.editUserInfoAlbum(request, new UploadPhotoResponseListener(this));
    }
}
