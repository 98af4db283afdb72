/*
 * Loads the tag list into SelectLikeGirdTagViewModel.tags when the response arrives, and hides the
 * loading indicator on completion.
 */
package app.login.listener;

import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.module.login.vm.SelectLikeGirdTagViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class SelectLikeGirdTagListener extends ResponseListener<List<TagEntity>> {

    public final SelectLikeGirdTagViewModel viewModel;

    public SelectLikeGirdTagListener(SelectLikeGirdTagViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public void onResponse(BaseRespond<List<TagEntity>> respond) {
        // The public data field is read directly, and the list is stored as it is. A null or empty
        // list is still set on the LiveData.
        List<TagEntity> data = respond.data;
        viewModel.tags.setValue(data);
    }
    
    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }
}
