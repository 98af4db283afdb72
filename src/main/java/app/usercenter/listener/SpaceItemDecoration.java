/*
 * Adds a gap below and to the right of each item in the list it decorates. The fragment passed to
 * the constructor is not kept.
 */
package app.usercenter.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.ResUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public SpaceItemDecoration(EditUserInfoFragment fragment) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The pixel size comes from the dp5 dimension resource, so the gap scales with screen
        // density.
        outRect.bottom = ResUtil.getDimensionPixelOffset(R.dimen.dp5);
        outRect.right = ResUtil.getDimensionPixelOffset(R.dimen.dp5);
    }

}
