/*
 * Adds the same spacing to every item whatever its position: the dp4 dimension below and dp2 on
 * each side, with no top offset.
 */
package e.z.a.g.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.util.ResUtil;

/**
 * 列表类型的item边距
 *
 */

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public GridSpacingDecoration(TopicDetailAdapter adapter) {

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = ResUtil.getDimensionPixelOffset(R.dimen.dp4);
        outRect.left = ResUtil.getDimensionPixelOffset(R.dimen.dp2);
        outRect.right = ResUtil.getDimensionPixelOffset(R.dimen.dp2);
    }
}
