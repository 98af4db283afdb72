/*
 * Gives each topic detail item fixed spacing read from dimension resources: dp4 below it and dp2
 * on the left and right, with no top offset. The values are looked up again on every call.
 */
package app.community.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.module.common.ui.TopicDetailFragment;
import com.calrifen.live.util.ResUtil;

public class TopicDetailItemDecoration extends RecyclerView.ItemDecoration {

    public TopicDetailItemDecoration(TopicDetailFragment fragment) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = ResUtil.getDimensionPixelOffset(R.dimen.dp4);
        outRect.left = ResUtil.getDimensionPixelOffset(R.dimen.dp2);
        outRect.right = ResUtil.getDimensionPixelOffset(R.dimen.dp2);
    }
}
