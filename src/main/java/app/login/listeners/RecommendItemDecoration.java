/*
 * Gives each recommended item spacing from the dp10 dimension below it and the dp5 dimension on
 * each side. Two side-by-side items are thus separated by both side margins together. The
 * constructor ignores the fragment it receives.
 */
package app.login.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.module.login.ui.RecommendFriendFragment;
import com.calrifen.live.util.ResUtil;

public class RecommendItemDecoration extends RecyclerView.ItemDecoration {

    public RecommendItemDecoration(RecommendFriendFragment value) {

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = ResUtil.getDimensionPixelOffset(R.dimen.dp10);
        outRect.left = ResUtil.getDimensionPixelOffset(R.dimen.dp5);
        outRect.right = ResUtil.getDimensionPixelOffset(R.dimen.dp5);
    }
}
