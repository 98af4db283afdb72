/*
 * Loads tags for the user config editor. The full list goes to tagListLiveData and tagList is
 * rebuilt from the checked tags; loading is hidden in onComplete.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.module.usercenter.vm.EditUserConfigViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class UserConfigTagsListener extends ResponseListener<List<TagEntity>> {
    public final EditUserConfigViewModel viewModel;

    public UserConfigTagsListener(EditUserConfigViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<List<TagEntity>> respond) {

        List<TagEntity> tags = respond.getData();
        viewModel.tagListLiveData.setValue(tags);
        // The LiveData above is set even for null, but tagList is only cleared for a non-empty
        // list, so a null or empty response keeps the previous checked tags.
        if (tags != null && tags.size() > 0) {
            viewModel.tagList.clear();
            for(TagEntity tag: tags){
                if(tag.isCheck()){
                    viewModel.tagList.add(tag);
                }
            }
        }
    }
}
