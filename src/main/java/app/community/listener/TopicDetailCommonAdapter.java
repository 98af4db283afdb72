/*
 * Binds rows of a topic detail list whose layout depends on the fragment's type: the avatar is
 * visible only for type 0 and the name text only for type 1.
 */
package app.community.listener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.entity.common.TopicDetailCommonEntity;
import com.calrifen.live.module.common.ui.TopicDetailCommonListFragment;

import app.databinding.TopicDetailBaseBinding;

import e.z.a.g.adapter.BindingAdapter;

public class TopicDetailCommonAdapter extends BindingAdapter {

    public final TopicDetailCommonListFragment fragment;

    public TopicDetailCommonAdapter(TopicDetailCommonListFragment fragment, int layoutRes) {
        super(layoutRes);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(BaseDataBindingHolder baseBindViewHolder, ViewDataBinding binding, Object o) {
        TopicDetailBaseBinding myBinding = (TopicDetailBaseBinding) binding;
        TopicDetailCommonEntity entity = (TopicDetailCommonEntity) o;
        // Any other type value hides both views; the type is read on every bind, so rows bound
        // before a type change keep their old visibility until rebound.
        myBinding.avatarImage.setVisibility(fragment.getType() == 0 ? View.VISIBLE : View.GONE);
        myBinding.nameText.setVisibility(fragment.getType() == 1 ? View.VISIBLE : View.GONE);
    }
}
