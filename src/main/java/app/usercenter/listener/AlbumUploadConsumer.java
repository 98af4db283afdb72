/*
 * Takes the result of an album picture upload and saves it to the album. It wraps the first
 * returned picture in a one-item UploadPicListRequest, shows the fragment's progress dialog and
 * sends the request to the album edit endpoint. The reply goes to an UploadAvatarResponseListener
 * built around this consumer.
 */
package app.usercenter.listener;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.entity.usercenter.UploadPicListRequest;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.http.base.BaseRespond;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AlbumUploadConsumer implements Consumer {

    public final EditAlbumPicCallback callback;

    public AlbumUploadConsumer(EditAlbumPicCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object object) throws Exception {
        BaseRespond<List<PicEntity>> t = (BaseRespond<List<PicEntity>>) object;
        List<PicEntity> data = t.getData();
        UploadPicListRequest request = new UploadPicListRequest();
        request.photoList = new ArrayList<>(1);
        // The first item is read without a size check, so a null or empty upload result throws
        // here.
        request.photoList.add(data.get(0));
        callback.fragment.showProgressDialog();
        UserApi.editUserInfoAlbum(request, new UploadAvatarResponseListener(this));
    }
}
