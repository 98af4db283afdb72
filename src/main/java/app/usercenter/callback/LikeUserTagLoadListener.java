/*
 * Loads the tag list for the liked-user tag editor. All tags go to tagListLiveData for display,
 * and tagList is rebuilt to hold only the checked ones; loading is hidden in onComplete.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.module.usercenter.vm.EditLikeUserTagViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class LikeUserTagLoadListener extends ResponseListener<List<TagEntity>> {
    public final EditLikeUserTagViewModel viewModel;

    public LikeUserTagLoadListener(EditLikeUserTagViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<List<TagEntity>> respond) {
        if (respond.getData() != null) {
            List<TagEntity> tags = respond.getData();
            viewModel.tagListLiveData.setValue(tags);
            // Cleared first so that repeated loads don't duplicate checked tags. When data is
            // null, neither tagListLiveData nor tagList is touched.
            viewModel.tagList.clear();
            for(TagEntity tag: tags){
                if(tag.isCheck()){
                    viewModel.tagList.add(tag);
                }
            }
        }
    }
}
