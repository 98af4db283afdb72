/*
 * Receives the upload reply and, when it carries data, stores the first picture URL in the
 * fragment's view model as avatarUrl, reaching the fragment through the callback and its pick
 * observer.
 */
package app.login.listeners;

import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.login.ui.ReplenishUserMessageFragment;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class AvatarUploadConsumer implements io.reactivex.functions.Consumer {

    public final AvatarPickCallback callback;

    public AvatarUploadConsumer(AvatarPickCallback value) {
        this.callback = value;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseRespond<List<PicEntity>> respond = (BaseRespond<List<PicEntity>>) o;
        // With null data avatarUrl keeps its earlier value, and only the first picture in the list
        // is used.
        if (respond.getData() != null) {
            PicEntity pic = respond.getData().get(0);
            ReplenishUserMessageFragment.getViewModel(this.callback.pickObserver.fragment).avatarUrl = pic.picUrl;
        }
    }
}
