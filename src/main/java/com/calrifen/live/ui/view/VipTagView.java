/*
 * Shows a VIP badge image whose picture and size depend on the VIP type; the view stays hidden
 * unless setVipType receives a known type.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calrifen.live.R;
import com.calrifen.live.util.ResUtil;

/**
 * VIP标签
 */
public class VipTagView extends androidx.appcompat.widget.AppCompatImageView {
    public VipTagView(@NonNull Context context) {
        super(context, null, 0);
        setVisibility(GONE);
    }

    public VipTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setVisibility(GONE);
    }

    public VipTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    public void setVipType(int vipType) {
        // Needs existing layout params, such as those set by inflation into a parent; for types 1,
        // 2, 3 and 99 a null lp throws at the first width write.
        ViewGroup.LayoutParams lp = getLayoutParams();
        int res;
        // Types 1, 2 and 3 get a 23 by 15 dp badge and 99 a 15 by 15 dp one; for example,
        // setVipType(2) shows ic_vip_type_season at 23 by 15 dp.
        switch (vipType) {
            case 1:
                res = R.mipmap.ic_vip_type_month;
                lp.width = ResUtil.getDimensionPixelOffset(R.dimen.dp23);
                lp.height = ResUtil.getDimensionPixelOffset(R.dimen.dp15);
                break;
            case 2:
                res = R.mipmap.ic_vip_type_season;
                lp.width = ResUtil.getDimensionPixelOffset(R.dimen.dp23);
                lp.height = ResUtil.getDimensionPixelOffset(R.dimen.dp15);
                break;
            case 3:
                res = R.mipmap.ic_vip_type_year;
                lp.width = ResUtil.getDimensionPixelOffset(R.dimen.dp23);
                lp.height = ResUtil.getDimensionPixelOffset(R.dimen.dp15);
                break;
            case 99:
                res = R.mipmap.ic_vip_type_other;
                lp.width = ResUtil.getDimensionPixelOffset(R.dimen.dp15);
                lp.height = ResUtil.getDimensionPixelOffset(R.dimen.dp15);
                break;
            default:
                // Any other type, such as 0, hides the view and leaves the image and layout params
                // untouched.
                setVisibility(GONE);
                return;
        }
        setImageResource(res);
        // lp was changed in place; setting it again makes the view lay out with the new size.
        setLayoutParams(lp);
        setVisibility(VISIBLE);
    }
}
