/*
 * Stores the fetched tag list in the base-message view model as provinceTags, and sets cityIndex
 * from getCheckedTagIndex applied to that list.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.module.usercenter.vm.EditUserBaseMessageViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class HobbyTagsListener extends ResponseListener<List<TagEntity>> {

    public final EditUserBaseMessageViewModel viewModel;

    public HobbyTagsListener(EditUserBaseMessageViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<List<TagEntity>> respond) {
        viewModel.provinceTags = respond.data;
        // Must run after the assignment above, because it reads provinceTags rather than
        // respond.data.
        viewModel.cityIndex = viewModel.getCheckedTagIndex(viewModel.provinceTags);
    }
}
