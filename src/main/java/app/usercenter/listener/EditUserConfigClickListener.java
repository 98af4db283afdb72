/*
 * Toggles a tag in the profile-config list and keeps the view model's tagList in step with the
 * checked flags. The fragment's multipleSelect flag chooses the mode: multiple mode allows up to
 * 10 checked tags, and single mode swaps out the earlier choice.
 */
package app.usercenter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.module.usercenter.ui.EditUserConfigFragment;

public class EditUserConfigClickListener implements OnItemClickListener {
    public final EditUserConfigFragment fragment;

    public EditUserConfigClickListener(EditUserConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TagEntity tagEntity = (TagEntity) EditUserConfigFragment.getAdapter(fragment).getItem(position);
        if (fragment.multipleSelect) {
            // The cap blocks only new checks. With 10 tags chosen, tapping an unchecked tag shows
            // a toast and changes nothing, while tapping a checked tag still unchecks it.
            if (!tagEntity.isCheck() && EditUserConfigFragment.getViewModel(fragment).tagList.size() == 10) {
                EditUserConfigFragment.showToastMessage(fragment, "最多选择10个");
            } else {
                tagEntity.isCheck = !tagEntity.isCheck() ? 1 : 0;
                if (tagEntity.isCheck()) {
                    EditUserConfigFragment.getViewModel(fragment).tagList.add(tagEntity);
                } else {
                    EditUserConfigFragment.getViewModel(fragment).tagList.remove(tagEntity);
                }
                // Only the tapped row changed, so only that row is rebound.
                EditUserConfigFragment.getAdapter(fragment).notifyItemChanged(position);
            }
        } else {
            // Single selection: the previously checked tag is unchecked and replaced
            tagEntity.isCheck = !tagEntity.isCheck() ? 1 : 0;
            if (tagEntity.isCheck()) {
                if (EditUserConfigFragment.getViewModel(fragment).tagList.size() > 0) {
                    // In single mode the earlier choice sits at index 0. Its flag is cleared so
                    // its row shows as unchecked.
                    TagEntity lastCheckEntity = EditUserConfigFragment.getViewModel(fragment).tagList.remove(0);
                    lastCheckEntity.isCheck = 0;
                }
                EditUserConfigFragment.getViewModel(fragment).tagList.add(tagEntity);
            } else {
                EditUserConfigFragment.getViewModel(fragment).tagList.remove(tagEntity);
            }
            // Two rows can change here, the new tag and the earlier one, so the whole list is
            // rebound.
            EditUserConfigFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
