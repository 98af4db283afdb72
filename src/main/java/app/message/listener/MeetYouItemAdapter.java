/*
 * Binds one recommended-user list item. The user's tag labels, joined by spaces, go into the text
 * view, and the avatar is loaded as a square image.
 */
package app.message.listener;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.message.ToMeetYouEntity;
import com.calrifen.live.util.ImageUtil;

import app.databinding.MeetYouItemBindingBase;
import e.z.a.g.adapter.BaseDataBindingAdapter;

import java.util.List;

public class MeetYouItemAdapter extends BaseDataBindingAdapter {
    public MeetYouItemAdapter() {
        super(R.layout.layout_item_img_txt);
    }

    @Override
    public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object data) {
        MeetYouItemBindingBase binding1 = (MeetYouItemBindingBase) binding;
        // Every item must be a ToMeetYouEntity, which is then read through its User fields.
        User entity = (ToMeetYouEntity) data;
        List<TagEntity> labels = entity.labelList;
        // A null or empty label list clears the text, so a recycled view shows no stale labels.
        if (labels == null || labels.size() == 0) {
            binding1.ageText.setText("");
        } else {
            StringBuilder sb = new StringBuilder();
            // For labels A and B the text becomes "A B ", with a trailing space.
            for (TagEntity tag: labels) {
                sb.append(tag.label).append(" ");
            }
            binding1.ageText.setText(sb);
        }
        ImageUtil.loadSquareImage(binding1.avatarImage, entity.headPic);
    }
}
