/*
 * Stores the fetched tag groups as industryTags. It picks the checked group into heightIndex and
 * the checked child within that group into industryIndex, then builds tagGroups as one child list
 * per group. When the data is null, only industryTags changes.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.module.usercenter.vm.EditUserBaseMessageViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.ArrayList;
import java.util.List;

public class UserTagGroupsListener extends ResponseListener<List<TagEntity>> {
    public final EditUserBaseMessageViewModel viewModel;

    public UserTagGroupsListener(EditUserBaseMessageViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(BaseRespond<List<TagEntity>> respond) {
        viewModel.industryTags = respond.getData();
        if (viewModel.industryTags != null) {
            viewModel.heightIndex = viewModel.getCheckedTagIndex(viewModel.industryTags);
            // The bounds check guards the get below; when heightIndex falls outside the list,
            // industryIndex keeps its previous value.
            if(viewModel.heightIndex >= 0 && viewModel.heightIndex < viewModel.industryTags.size()) {
                // Looks up the checked group by heightIndex, which is within the list's bounds
                // here.
                TagEntity group = viewModel.industryTags.get(viewModel.heightIndex);
                viewModel.industryIndex = viewModel.getCheckedTagIndex(group.list);
            }

            // one child list per group, empty where the group has none
            viewModel.tagGroups = new ArrayList<>();
            for (int i = 0; i < viewModel.industryTags.size(); i++) {
                List<TagEntity> children = viewModel.industryTags.get(i).list;
                if (children == null) {
                    // A null child list becomes an empty one so that tagGroups stays the same size
                    // as industryTags, with entry i matching group i.
                    children = new ArrayList<>();
                }
                viewModel.tagGroups.add(children);
            }
        }
    }
}
