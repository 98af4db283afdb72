/*
 * Spaces the publish-screen list items by giving each item a bottom and a right offset equal to
 * the dp5 dimension resource. No top or left offset is set, so each gap appears after an item
 * rather than before it.
 */
package app.community.publish.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.module.community.ui.PublishTopicFragment;
import com.calrifen.live.util.ResUtil;

public class PublishTopicItemDecoration extends RecyclerView.ItemDecoration {

    public PublishTopicItemDecoration(PublishTopicFragment fragment) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = ResUtil.getDimensionPixelOffset(R.dimen.dp5);
        outRect.right = ResUtil.getDimensionPixelOffset(R.dimen.dp5);
    }
}
